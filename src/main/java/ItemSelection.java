public class ItemSelection {
}
