public class FloatVectorHelpers {
}
