public class ColorStyle {
}
