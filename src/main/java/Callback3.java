/**
 * A panel of module containers for one category, with a header item. One container may be
 * selected; the expanded one's content is shown under the list.
 */
public abstract class Callback3 extends BaseNode2 {
    protected ItemListItem itemListItem;
    private final Category target;
    private Widget2 selection;
    private ServerPanel content;

    protected Callback3(Category target) {
        this.target = target;
        this.initComponents();
    }

    public abstract void initComponents();

    public Category getCategory() {
        return this.target;
    }

    public Widget2 getSelection() {
        return this.selection;
    }

    public void setSelection(Widget2 selection) {
        this.selection = selection;
    }

    /**
     * The module panel shown for the expanded container, or null for none.
     */
    public void setContent(ServerPanel content) {
        this.content = content;
    }

    /**
     * Lays the panel out again and draws the shown module panel under its list.
     */
    @Override
    public void update() {
        super.update();
        if (this.content != null) {
            this.content.setX(this.getX());
            this.content.setY(this.getY() + this.getHeight());
            this.content.setWidth(this.getWidth());
            this.content.layout();
        }
    }

    @Override
    public void render() {
        super.render();
        if (this.content != null && this.isVisible()) {
            this.content.render(true);
        }
    }
}
