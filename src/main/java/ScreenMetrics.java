public class ScreenMetrics {
}
