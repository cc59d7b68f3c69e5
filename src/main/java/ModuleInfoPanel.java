public class ModuleInfoPanel {
}
