// The source a listener was registered with; the listeners keep it and read nothing from it.
public class EventSource {
}
