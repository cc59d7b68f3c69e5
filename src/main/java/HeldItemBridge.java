public class HeldItemBridge {
}
