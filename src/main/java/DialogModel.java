/**
 * A question with a confirm and a cancel button, shown over the screen that asks it. The cancel
 * button is left out when it has no text.
 */
public class DialogModel extends Clock {
    private final WrappedTextLabel message;
    private final Button5 confirm;
    private final Button5 cancel;

    public DialogModel(String message, String confirm, String cancel) {
        super(160.0D, 60.0D);
        this.setScrollable(false);
        this.message = new WrappedTextLabel(message, 0.8D, Colors.TEXT, false);
        this.message.setMaxWidth(150.0D);
        this.confirm = new Button5(confirm, 0.8D, Colors.ACCENT, Colors.TEXT_ACTIVE, 6.0D, 3.0D);
        this.cancel = new Button5(cancel == null ? "" : cancel, 0.8D, Colors.BUTTON, Colors.TEXT, 6.0D, 3.0D);
        this.cancel.setVisible(cancel != null);
        this.addChild(this.message);
        this.addChild(this.confirm);
        this.addChild(this.cancel);
    }

    public Button5 getConfirm() {
        return this.confirm;
    }

    public Button5 getCancel() {
        return this.cancel;
    }

    public Button5 getConfirmButton() {
        return this.confirm;
    }

    public Button5 getCancelButton() {
        return this.cancel;
    }

    public Button5 getSubmitButton() {
        return this.confirm;
    }

    public Button5 getConfirmAction() {
        return this.confirm;
    }

    public Button5 getCancelAction() {
        return this.cancel;
    }

    @Override
    public void layoutChildren() {
        this.message.setPosition(this.getX() + 5.0D, this.getY() + 5.0D);
        double buttonY = this.getY() + this.getHeight() - this.confirm.getHeight() - 5.0D;
        this.confirm.setPosition(this.getX() + this.getWidth() / 2.0D - this.confirm.getWidth() - 3.0D, buttonY);
        this.cancel.setPosition(this.getX() + this.getWidth() / 2.0D + 3.0D, buttonY);
    }

    @Override
    public void paint() {
        ShapeRenderer.drawRoundRectSoft(this.getX(), this.getY(), this.getWidth(), this.getHeight(), Colors.PANEL);
    }
}
