public interface Removable {
}
