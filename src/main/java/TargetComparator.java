public class TargetComparator {
}
