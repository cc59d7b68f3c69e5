public class ScalarOps {
}
