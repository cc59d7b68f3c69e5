public class ArmorItem {
}
