public class ScreenMouseListener {
}
