public class ItemVariant {
}
