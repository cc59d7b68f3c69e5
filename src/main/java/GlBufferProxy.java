public class GlBufferProxy {
}
