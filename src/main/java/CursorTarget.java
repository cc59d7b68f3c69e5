public class CursorTarget {
}
