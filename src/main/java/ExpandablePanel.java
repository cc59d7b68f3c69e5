public abstract class ExpandablePanel extends Widget2 {
}
