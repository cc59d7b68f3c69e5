/**
 * Input for a FriendManager; submitting clears the field.
 */
class NameInputField extends Control {
    final FriendManager owner;

    NameInputField(FriendManager owner, String name) {
        super(name);
        this.owner = owner;
    }

    @Override
    public double getPreferredWidth() {
        return 104.0D;
    }

    @Override
    public double getPreferredHeight() {
        return 22.0D;
    }

    @Override
    public float getBorderWidth() {
        return 2.0F;
    }

    @Override
    public void onClick() {
        // Empty text submits nothing.
        if (!this.getText().equals("")) {
            FriendManager.submitName(this.owner, this.getText());
            this.setText("");
        }
    }
}
