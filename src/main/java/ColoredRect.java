public class ColoredRect {
}
