public interface Focusable {
}
