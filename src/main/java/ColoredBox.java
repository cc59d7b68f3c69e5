public class ColoredBox {
}
