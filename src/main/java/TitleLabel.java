// The title field of SequencerPanel: Enter presses the track button.
class TitleLabel extends TextInputField {
    final SequencerPanel owner;

    TitleLabel(SequencerPanel owner, int maxLength) {
        super(maxLength);
        this.owner = owner;
    }

    @Override
    public boolean onKeyTyped(char key, int keyCode) {
        // 13: Enter
        if (this.isFocused() && keyCode == 13) {
            SequencerPanel.getTrackButton(this.owner).getHandler().onEvent(0, 0, 0);
            return true;
        }
        return super.onKeyTyped(key, keyCode);
    }
}
