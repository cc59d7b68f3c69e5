public class ContentOps {
}
