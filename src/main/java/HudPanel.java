public class HudPanel {
}
