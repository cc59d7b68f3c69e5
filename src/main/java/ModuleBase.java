public class ModuleBase {
}
