public class BlockEntry {
}
