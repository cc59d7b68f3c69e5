/*
 * Shows one clickable item slot per entry of a channel, laid out in a single row. Rows are built
 * once in the constructor, and each gets a listener carrying its index. render() then places them,
 * refreshes their items from the channel and marks the selected one.
 */
import java.util.ArrayList;
import java.util.List;

public class ChoiceRowPanel extends Widget2 {
    private ChannelPanel rowHost;
    private List rows = new ArrayList<>();

    @Override
    public void onHover() {
    }

    public ChoiceRowPanel(ChannelPanel channelPanel) {
        this.rowHost = channelPanel;
        int i = 0;
        while (i < channelPanel.getChannel().getEntries().size()) {
            ItemSlot3 row = new ItemSlot3(Colors.PRIMARY, Colors.SECONDARY, 0);
            row.addListener(new RowClickListener(this, channelPanel, i));
            this.rows.add(row);
            addChild(row);
            i++;
        }
    }

    @Override
    public double getHeight() {
        return 40.0d;
    }

    @Override
    public void refresh() {
    }

    @Override
    public double getWidth() {
        return 220.0d;
    }

    @Override
    public void tick() {
    }

    @Override
    public void render() {
        double y = getY() + 10.0d;
        double x = getX() + 5.0d;
        for (int i = 0; i < this.rows.size(); i++) {
            ItemSlot3 row = (ItemSlot3) this.rows.get(i);
            row.setX(x);
            row.setY(y);
            // Entries are read by row index, so the channel must still hold at least as many
            // entries as when the panel was built.
            row.setItem(ItemStack.fromType(((Game) this.rowHost.getChannel().getEntries().get(i)).getItem()));
            x += row.getLayoutWidth();
            row.setSelected(this.rowHost.getUnreadCount() == i);
        }
    }

    @Override
    public void onClick(ItemSlot2 button) {
    }
}
