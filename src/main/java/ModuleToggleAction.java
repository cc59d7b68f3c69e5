public class ModuleToggleAction {
}
