public class PathNode {
}
