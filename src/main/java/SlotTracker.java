public class SlotTracker {
}
