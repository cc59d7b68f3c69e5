public class Window {
}
