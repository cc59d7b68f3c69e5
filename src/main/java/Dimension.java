public class Dimension {
}
