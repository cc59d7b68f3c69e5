public class OffscreenRenderer {
}
