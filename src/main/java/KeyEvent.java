public class KeyEvent {
}
