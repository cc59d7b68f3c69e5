public interface Handler {
}
