public abstract class Button3 extends Widget2 {
}
