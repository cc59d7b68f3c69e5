public class ScrollPanel {
}
