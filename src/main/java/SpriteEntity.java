public class SpriteEntity {
}
