public class EvalException {
}
