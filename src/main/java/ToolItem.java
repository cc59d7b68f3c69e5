public class ToolItem {
}
