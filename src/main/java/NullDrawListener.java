public class NullDrawListener {
}
