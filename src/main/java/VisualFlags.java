public class VisualFlags {
}
