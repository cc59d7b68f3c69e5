public class DepthState {
}
