public class TextHelpers {
}
