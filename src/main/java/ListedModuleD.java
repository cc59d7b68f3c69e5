public class ListedModuleD {
}
