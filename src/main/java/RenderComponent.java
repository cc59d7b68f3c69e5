public class RenderComponent {
}
