public class BlockWrapper {
}
