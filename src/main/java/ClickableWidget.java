public class ClickableWidget {
}
