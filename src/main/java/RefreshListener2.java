// The pair input's text field: submitting sends the entry through its panel.
class RefreshListener2 extends ToolbarButton {
    final PairInputPanel owner;

    RefreshListener2(PairInputPanel owner, String text) {
        super(text);
        this.owner = owner;
    }

    @Override
    public void onClick() {
        PairInputPanel.submitFrom(this.owner);
    }
}
