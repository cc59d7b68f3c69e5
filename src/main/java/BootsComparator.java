public class BootsComparator {
}
