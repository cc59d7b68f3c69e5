public class RenderHooks {
}
