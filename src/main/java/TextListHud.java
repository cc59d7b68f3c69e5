public class TextListHud {
}
