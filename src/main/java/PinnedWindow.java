public class PinnedWindow {
}
