public class FloatingPanel {
}
