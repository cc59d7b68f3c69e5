public class ParameterOps {
}
