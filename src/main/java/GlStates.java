public class GlStates {
}
