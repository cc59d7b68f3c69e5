public abstract class AbstractSlider extends Widget2 {
}
