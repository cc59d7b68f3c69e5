public interface TaskTwo {
}
