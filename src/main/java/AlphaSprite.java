public class AlphaSprite {
}
