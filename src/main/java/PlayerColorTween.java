public class PlayerColorTween {
}
