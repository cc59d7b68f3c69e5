public class EventRender {
}
