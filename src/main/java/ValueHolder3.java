public interface ValueHolder3 {
}
