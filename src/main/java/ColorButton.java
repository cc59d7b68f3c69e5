public abstract class ColorButton extends Widget2 {
}
