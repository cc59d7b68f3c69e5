public class Localizer {
}
