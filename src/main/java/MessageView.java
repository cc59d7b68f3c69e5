/**
 * The channel panel's list: one item panel per item of the selected channel, rebuilt on demand.
 */
public class MessageView extends BaseNode2 {
    private final ChannelPanel owner;

    public MessageView(ChannelPanel owner) {
        this.owner = owner;
        setVisible(false);
    }

    public void updateMessages() {
        clearChildren();
        if (this.owner.getChannel() == null) {
            return;
        }
        for (Object item : this.owner.getChannel().getItems()) {
            ItemPanel panel = new ItemPanel();
            panel.setItem(((Game) item).toCell());
            addChild(panel);
        }
    }

    @Override
    public void refreshContent() {
        updateMessages();
        super.refreshContent();
    }
}
