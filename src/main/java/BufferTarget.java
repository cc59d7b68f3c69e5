public class BufferTarget {
}
