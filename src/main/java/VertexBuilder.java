public class VertexBuilder {
}
