// The track button adds the name typed in the title field as a track, once.
class NameListener implements Listener2 {
    final SequencerPanel owner;

    NameListener(SequencerPanel owner) {
        this.owner = owner;
    }

    @Override
    public void onEvent(int mouseX, int mouseY, int button) {
        TextInputField field = SequencerPanel.getTitleLabel2(this.owner);
        String name = field.getInputBox().getDisplayText();
        if (!name.isEmpty() && Client.instance.getCore().getFriendByName(name) == null) {
            EnemyEntry entry = new EnemyEntry(name, name);
            Client.instance.getCore().add(entry);
            this.owner.addTrack(entry);
        }
        field.getInputBox().setDisplayText("");
    }
}
