public class SphereRenderer {
}
