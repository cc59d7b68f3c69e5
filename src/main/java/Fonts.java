public class Fonts {
}
