public class ClientFont {
}
