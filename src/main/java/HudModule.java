public class HudModule {
}
