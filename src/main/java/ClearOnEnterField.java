/**
 * Text field where Enter, while focused, fires the given button's handler with zeros and consumes
 * the key; the implicit super() call gives it the default 1000-character limit.
 */
class ClearOnEnterField extends TextInputField {
    final ConfigPanel parent;
    final Button panel;

    ClearOnEnterField(ConfigPanel parent, Button panel) {
        this.parent = parent;
        this.panel = panel;
    }

    @Override
    public boolean onKeyTyped(char key, int keyCode) {

        // 13: Enter
        if (isFocused() && keyCode == 13) {
            panel.getHandler().onEvent(0, 0, 0);
            return true;
        } else {
            return super.onKeyTyped(key, keyCode);
        }

    }
}
