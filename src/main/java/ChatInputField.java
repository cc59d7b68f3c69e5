/**
 * Text field that submits its line on Enter. When the text is not empty, it replaces every
 * occurrence of one table string with another and passes the result to the option's resolve, with
 * either the panel label's value as an int or -1. It then clears the box and consumes the key.
 */
class ChatInputField extends TextInputField {
    final SettingPanel screen;
    final boolean useTargetId;
    final BaseOption sink;

    @Override
    public boolean onKeyTyped(char key, int keyCode) {

        // 13: Enter
        if (keyCode == 13 && !getTextBox().getDisplayText().equals("")) {
            String s = getTextBox().getDisplayText().replace(Strings.get(5718), Strings.get(5719));

            if (useTargetId) {
                sink.resolve(s, (screen.label.getValueBoxed()).intValue());
            } else {
                sink.resolve(s, -1);
            }

            getTextBox().setDisplayText("");
            return true;
        } else {
            return super.onKeyTyped(key, keyCode);
        }

    }

    static void initStatics() {
    }

    ChatInputField(SettingPanel panel, int maxLength, boolean useTargetId, BaseOption option) {
        super(maxLength);
        this.screen = panel;
        this.useTargetId = useTargetId;
        this.sink = option;
    }
}
