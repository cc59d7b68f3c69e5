public class NameComparator {
}
