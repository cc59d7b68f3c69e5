public class OutlineRenderer {
}
