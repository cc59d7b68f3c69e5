public class ColorTween {
}
