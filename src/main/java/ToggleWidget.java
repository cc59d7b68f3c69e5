public class ToggleWidget extends Widget2 {
}
