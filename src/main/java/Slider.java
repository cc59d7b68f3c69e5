public class Slider extends Widget2 {
}
