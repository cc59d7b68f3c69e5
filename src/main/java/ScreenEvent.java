public class ScreenEvent {
}
