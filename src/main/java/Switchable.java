public interface Switchable {
}
