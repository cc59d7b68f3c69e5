public class ImageRenderer {
}
