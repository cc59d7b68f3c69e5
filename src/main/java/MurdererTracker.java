public class MurdererTracker {
}
