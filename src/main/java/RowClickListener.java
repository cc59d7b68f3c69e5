/**
 * A click on a row: a chat row folds or unfolds its message; a choice row selects its entry of
 * the channel, whose messages the channel panel then shows.
 */
public class RowClickListener implements Listener2, Action {
    private final Switchable row;
    private final ChoiceRowPanel choices;
    private final ChannelPanel channel;
    private final int index;

    public RowClickListener(Switchable row) {
        this.row = row;
        this.choices = null;
        this.channel = null;
        this.index = -1;
    }

    public RowClickListener(ChoiceRowPanel choices, ChannelPanel channel, int index) {
        this.row = null;
        this.choices = choices;
        this.channel = channel;
        this.index = index;
    }

    @Override
    public void onEvent(int x, int y, int button) {
        this.execute();
    }

    @Override
    public void execute() {
        if (this.row != null) {
            this.row.refresh();
        } else if (this.channel.getChannel() != null && this.index < this.channel.getChannel().getItems().size()) {
            this.channel.setText(String.valueOf(this.channel.getChannel().getItems().get(this.index)));
            this.choices.refresh();
        }
    }
}
