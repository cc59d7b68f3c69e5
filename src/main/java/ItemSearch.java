public class ItemSearch {
}
