/**
 * Text field where Enter, while focused, runs the handler of the lobby screen's action button with
 * zeros and consumes the key; other keys go through the normal typing logic.
 */
class ResetOnEnterField extends TextInputField {
    final LobbyScreen panel;

    ResetOnEnterField(LobbyScreen panel, int maxLength) {
        super(maxLength);
        this.panel = panel;
    }

    @Override
    public boolean onKeyTyped(char key, int keyCode) {

        // 13: Enter
        if (isFocused() && keyCode == 13) {
            LobbyScreen.getActionButton(panel).getHandler().onEvent(0, 0, 0);
            return true;
        } else {
            return super.onKeyTyped(key, keyCode);
        }

    }
}
