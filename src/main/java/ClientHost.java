/**
 * The item list's title bar on the module screen: its close button hides the item list.
 */
public class ClientHost extends BaseNode2 {
    private final Button5 closeButton = new Button5("x", 0.8D);

    public ClientHost() {
        this.closeButton.setAction(new ItemListPanelDisableAction(this));
        this.addChild(this.closeButton);
        this.setWidth(120.0D);
        this.setHeight(14.0D);
        this.setViewHeight(14.0D);
    }

    @Override
    public boolean isVisible() {
        BaseNode list = ModuleScreen.getModule(ItemListPanel3.class);
        return super.isVisible() && list != null && list.isVisible();
    }

    @Override
    public void layoutChildren() {
        this.closeButton.setPosition(this.getX() + this.getWidth() - this.closeButton.getWidth() - 2.0D, this.getY() + 2.0D);
    }
}
