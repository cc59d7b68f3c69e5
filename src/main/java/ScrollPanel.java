/** A window whose content scrolls. */
public class ScrollPanel extends DraggableWindow {
    private final ScrollableBox content = new ScrollableBox(false);

    public ScrollPanel() {
        super(ScrollPanel.class.getSimpleName(), false);
        this.content.setWidth(200.0D);
        this.content.setHeight(150.0D);
        this.getItemPanel().addChild(this.content);
    }

    public ScrollableBox getContent() {
        return this.content;
    }
}
