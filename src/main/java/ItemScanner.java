public class ItemScanner {
}
