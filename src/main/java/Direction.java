public class Direction {
}
