public class ColorRgb {
}
