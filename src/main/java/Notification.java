public class Notification {
}
