public class ExclusiveRenderModule {
}
