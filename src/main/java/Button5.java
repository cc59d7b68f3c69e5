public class Button5 extends Widget2 {
}
