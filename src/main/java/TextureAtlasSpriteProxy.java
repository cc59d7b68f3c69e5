public class TextureAtlasSpriteProxy {
}
