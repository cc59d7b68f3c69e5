public abstract class ShadedBox extends Widget2 {
}
