public class HudSettings {
}
