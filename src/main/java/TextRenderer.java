public class TextRenderer {
}
