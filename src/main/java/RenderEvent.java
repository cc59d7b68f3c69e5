public class RenderEvent {
}
