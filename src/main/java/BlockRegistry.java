public class BlockRegistry {
}
