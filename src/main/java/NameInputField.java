/**
 * Input for a FriendsSection; submitting clears the field.
 */
class NameInputField extends Control {
    final FriendsSection owner;

    NameInputField(FriendsSection owner, String name) {
        super(name);
        this.owner = owner;
    }

    /**
     * The size is fixed at 104 by 22.
     */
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
        // Empty text does nothing; otherwise the owner and the name go to
        // FriendsSection.submitName, and only then is the field cleared.
        if (!this.getText().equals("")) {
            FriendsSection.submitName(this.owner, this.getText());
            this.setText("");
        }
    }
}
