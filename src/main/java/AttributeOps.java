public class AttributeOps {
}
