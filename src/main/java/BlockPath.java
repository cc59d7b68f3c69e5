public class BlockPath {
}
