public class TextShadow {
}
