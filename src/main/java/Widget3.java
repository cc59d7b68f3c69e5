public interface Widget3 {
}
