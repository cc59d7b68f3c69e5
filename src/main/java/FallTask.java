public class FallTask {
}
