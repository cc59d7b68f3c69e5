public class IntPoint {
}
