public class HeadRenderer {
}
