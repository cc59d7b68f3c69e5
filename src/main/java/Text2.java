public class Text2 {
}
