public class ClickCursor {
}
