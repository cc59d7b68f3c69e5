public class BlockCoord {
}
