public class WrappedTextLabel {
}
