public interface Expression {
}
