public class BufferUtil {
}
