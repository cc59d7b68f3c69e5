public class MovingSprite {
}
