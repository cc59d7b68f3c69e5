/**
 * Text field that, when focused and given key code 13, calls the parent button's handler with
 * three zeros and consumes the key; any other key goes to the base field.
 */
class EnterKeyHandler2 extends TextInputField
{
    @Override
    public boolean onKeyTyped(char character, int key)
    {
        if (this.isFocused() && key == 13)
        {
            this.parentScreen.getHandler().onEvent(0, 0, 0);
            return true;
        }

        return super.onKeyTyped(character, key);
    }

    EnterKeyHandler2(ChatPanel parentGui, int flags, Button parentScreen)
    {
        super(flags);
        this.parentGui = parentGui;
        this.parentScreen = parentScreen;
    }

    final Button parentScreen;
    final ChatPanel parentGui;
}
