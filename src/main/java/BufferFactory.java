public class BufferFactory {
}
