public class PlayerTracker {
}
