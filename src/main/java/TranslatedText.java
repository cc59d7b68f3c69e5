public class TranslatedText {
}
