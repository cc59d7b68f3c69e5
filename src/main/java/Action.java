public interface Action {
}
