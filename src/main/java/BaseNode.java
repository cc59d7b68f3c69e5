public class BaseNode {
}
