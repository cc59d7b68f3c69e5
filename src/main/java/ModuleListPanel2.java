public class ModuleListPanel2 {
}
