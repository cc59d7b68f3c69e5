public class IndexedRenderer {
}
