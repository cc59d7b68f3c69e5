public class ChunkStatus {
}
