public class ModuleGroup {
}
