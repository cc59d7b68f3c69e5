public interface Subscriber {
}
