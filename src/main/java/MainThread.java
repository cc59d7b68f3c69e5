public class MainThread {
}
