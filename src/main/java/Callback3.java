public interface Callback3 {
}
