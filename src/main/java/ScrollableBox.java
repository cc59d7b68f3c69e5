public class ScrollableBox extends BaseComponent {
}
