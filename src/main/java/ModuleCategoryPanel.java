/**
 * A scroll pane whose only job is to size its content: it scrolls whenever the content is
 * taller than its view.
 */
public class ModuleCategoryPanel extends BaseNode2 {
    public ModuleCategoryPanel() {
        this.getStyle().setTitleVisible(false);
        this.getStyle().setBorderVisible(false);
    }
}
