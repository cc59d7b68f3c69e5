public class MotionEvent {
}
