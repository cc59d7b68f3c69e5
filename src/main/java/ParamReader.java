public class ParamReader {
}
