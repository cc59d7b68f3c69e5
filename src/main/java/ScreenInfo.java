public class ScreenInfo {
}
