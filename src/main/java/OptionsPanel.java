public class OptionsPanel {
}
