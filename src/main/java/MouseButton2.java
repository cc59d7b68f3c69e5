public enum MouseButton2 {
    LEFT_CLICK, RIGHT_CLICK
}
