public class StatusTextHandler {
}
