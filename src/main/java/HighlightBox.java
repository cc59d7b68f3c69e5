public abstract class HighlightBox extends Widget2 {
}
