/*
 * Shows a channel view laid out below its header: an icon slot on the left, and to its right a
 * column 200 units tall that holds a colour picker bar, the message view and a choice row. The
 * constructor builds these four parts with this panel as their owner and starts the panel
 * disabled. `updateLayout` places the icon slot, colour picker bar and choice row from the panel's
 * position. `layoutContents` places and sizes the message view between the colour picker bar and
 * the choice row, and draws a divider under the header. `setText` tells the message view to
 * update, and `setChannel` keeps a copied item list for the channel.
 */
import java.util.ArrayList;
import java.util.List;

public class ChannelPanel extends BaseNode2 {
    private List childList;
    private IconSlot titleBar;
    private ItemListPanel4 channel;
    private MessageView messageView;
    private int unreadCount;
    private ChoiceRowPanel sidebar;
    private ColorPickerPanel subtitleBar;
    private String text;

    public void setText(String text) {
        this.text = text;
        // The message view is updated as soon as the text changes, so callers need no separate
        // refresh call after `setText`.
        this.messageView.updateMessages();
    }

    public ItemListPanel4 getChannel() {
        return this.channel;
    }

    public int getUnreadCount() {
        return this.unreadCount;
    }

    @Override
    public void layoutContents() {
        super.layoutContents();
        this.messageView.setPosition(this.getX() + this.titleBar.getWidth(), this.getY() + this.getHeader().getHeight() + this.subtitleBar.getHeight());
        this.messageView.setWidth(220.0D);
        // Min and max heights are set to the same value, which fixes the height. With a 20-unit
        // colour picker bar the height is 200 - 40 = 160, so the view runs from header + 20 to
        // header + 180, which is exactly where `updateLayout` puts the choice row.
        this.messageView.setMinHeight(200.0D - this.subtitleBar.getHeight() * 2.0D);
        this.messageView.setMaxHeight(200.0D - this.subtitleBar.getHeight() * 2.0D);
        ShapeRenderer.drawRectDouble(this.getX(), this.getHeader().getY() + this.getHeader().getHeight(), this.getWidth(), 0.5D, Colors.DIVIDER);
    }

    @Override
    public void onVisibilityChanged(boolean visible, boolean animated) {
        super.onVisibilityChanged(visible, animated);
        this.messageView.setEnabled(visible);
    }

    public void setChannel(ItemListPanel4 channel) {
        this.channel = channel;
        // The `ArrayList` copy means later changes to `childList` leave the channel's own item
        // list untouched, and the copy does not follow later changes to the channel.
        this.childList = new ArrayList<>(channel.getItems());
    }

    @Override
    public void updateLayout() {
        this.titleBar.setX(this.getX());
        this.titleBar.setY(this.getY() + this.getHeader().getHeight());
        this.subtitleBar.setX(this.getX() + this.titleBar.getWidth());
        this.subtitleBar.setY(this.getY() + this.getHeader().getHeight());
        this.sidebar.setX(this.getX() + this.titleBar.getWidth());
        // The choice row starts at 200 minus one colour picker bar height below the header. That
        // is the lower edge of the message view sized in `layoutContents`.
        this.sidebar.setY(this.getY() + this.getHeader().getHeight() + 200.0D - this.subtitleBar.getHeight());
    }

    public ChannelPanel() {
        this.text = "";
        this.titleBar = new IconSlot(this);
        this.subtitleBar = new ColorPickerPanel(this);
        this.messageView = new MessageView(this);
        this.sidebar = new ChoiceRowPanel(this);
        this.setX(200.0D);
        this.setY(200.0D);
        this.getStyle().setShadowVisible(false);
        this.getStyle().setBorderVisible(false);
        this.getStyle().setFillVisible(false);
        this.getStyle().setGlowVisible(false);
        this.setHeader(new WideRow(this, this, null, Strings.lookup(2403)).withAction(new ActionForwarder(this)));
        // The message view goes into ModuleScreen's module list rather than this panel's children.
        // `onVisibilityChanged` keeps its enabled state in step with this panel's visibility.
        ModuleScreen.getModules().add(this.messageView);
        this.addChildren(this.titleBar);
        this.addChild(this.subtitleBar, Strings.lookup(2404));
        this.addChild(this.sidebar);
        this.setEnabled(false);
        this.setFocusable(true);
        this.updateSelected(false);
    }

    @Override
    public String getLabel() {
        return Strings.lookup(2405);
    }

    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }

    public void onActivated() {
    }

    public String getText() {
        return this.text;
    }

    @Override
    public void onDeactivated() {
    }

    static void clinitProxy() {
    }

    @Override
    public void refreshContent() {
        super.refreshContent();
        this.messageView.refreshContent();
    }
}
