public class DoubleValueBinding {
}
