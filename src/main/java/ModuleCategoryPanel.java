public class ModuleCategoryPanel {
}
