public class TemplateBounds {
}
