public interface Visitor {
}
