public class LimitRequest {
}
