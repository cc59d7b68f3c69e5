public class ToolTiers {
}
