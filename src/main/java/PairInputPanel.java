/**
 * Scroll pane holding a single input control whose text is turned into a FriendEntry2 and added to
 * the client's friends. Layout alignment, column adjustment and ratio are switched off. The static
 * submitFrom lets another class trigger the private submitEntry.
 */
public class PairInputPanel extends ScrollPane {

    ToolbarButton input;

    @Override
    public void initialize() {
    }

    private void submitEntry() {
        if (this.input.getText() == "") {
            return;
        }
        // Invalid text is discarded: the field is cleared and no entry is added.
        if (!this.input.isValidInput()) {
            this.input.setText("");
            return;
        }

        String[] parts = this.input.getText().split(Strings.get(1286));
        // When the split gives a single part, that part fills both fields, so FriendEntry2(name,
        // name) is added.
        String name = parts[0], second = parts.length > 1 ? parts[1] : parts[0];

        Client.instance.getFriends().add(new FriendEntry2(name, second));
        this.input.setText("");
    }

    @Override
    public void onInput(ItemSlot2 event) {
    }

    @Override
    public void onPostUpdate() {
    }

    @Override
    public void render() {
        super.render();
    }

    @Override
    public void updateState() {
    }

    @Override
    public double getPreferredHeight() {
        return 22.0D;
    }

    static void submitFrom(PairInputPanel panel) {
        panel.submitEntry();
    }

    @Override
    public double getPreferredWidth() {
        return 104.0D;
    }

    public PairInputPanel() {
        this.input = new RefreshListener2(this, Strings.get(1285));
        LayoutEngine layout;
        (layout = this.getContent()).setAlignColumns(false);
        layout.setAdjustColumns(false);
        layout.setRatioEnabled(false);
        this.addChildren(this.input);
    }
}
