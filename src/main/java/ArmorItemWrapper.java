public class ArmorItemWrapper {
}
