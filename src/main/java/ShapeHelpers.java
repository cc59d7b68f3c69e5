public class ShapeHelpers {
}
