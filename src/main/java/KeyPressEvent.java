public class KeyPressEvent {
}
