public interface Listener {
}
