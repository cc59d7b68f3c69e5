public class TextureCache {
}
