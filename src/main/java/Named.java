public interface Named {
}
