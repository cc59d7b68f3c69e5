public class EventSource {
}
