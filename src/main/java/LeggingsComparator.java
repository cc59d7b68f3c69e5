public class LeggingsComparator {
}
