public class FontProvider {
}
