public class TextButton2 extends Widget2 {
}
