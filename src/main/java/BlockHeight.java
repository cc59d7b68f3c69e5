public class BlockHeight {
}
