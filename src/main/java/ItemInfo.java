/** An entry of the remove list: the name and what it names. */
public class ItemInfo extends ChannelMessage {

    public ItemInfo(String label, String tooltip) {
        super(label, tooltip);
    }
}
