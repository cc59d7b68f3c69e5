public class BoxHelpers {
}
