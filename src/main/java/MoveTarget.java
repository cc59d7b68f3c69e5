public class MoveTarget {
}
