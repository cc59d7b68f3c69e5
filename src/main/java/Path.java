public class Path {
}
