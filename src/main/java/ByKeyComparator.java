public class ByKeyComparator {
}
