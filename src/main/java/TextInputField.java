/*
 * Single-line text entry: printable characters typed while focused are appended to a child label
 * up to maxLength. Backspace is polled on every update with hold-to-repeat, and the label shifts
 * left once its text is wider than the field. render clips to the field and draws a box, then an
 * outline whose color shows when the text fails an optional regex, then the children and a hint.
 * Focus is kept in a flag, and every change to it is pushed to ModuleScreen; the value from
 * setValue is passed to the outline.
 */
import java.awt.Color;
import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.util.regex.Pattern;

import org.lwjgl.opengl.GL11;

public class TextInputField extends BaseComponent implements ValueHolder3, Focusable {
    private Pattern validationPattern;
    private String hint;
    private final TextLabel cursor;
    private final Timer2 blinkTimer;
    private final TextLabel textBox;
    private final Color invalidColor;
    /**
     * Time since Backspace was last up; it is reset on every update while the key is not down.
     */
    private final Timer2 holdTimer;
    /**
     * Time since the last repeated deletion.
     */
    private final Timer2 repeatTimer;
    private double opacity;
    private int maxLength;
    private boolean focused;
    private static final int MARGIN = 2;
    /**
     * True while Backspace was down on the previous update, so that a fresh press deletes at once.
     */
    private boolean deleteHeld;

    public TextLabel getTextBox() {
        return this.textBox;
    }

    public TextLabel getInputBox() {
        return this.textBox;
    }

    public int getMaxLength() {
        return this.maxLength;
    }

    public TextInputField(int maxLength) {
        invalidColor = new Color(250, 50, 56);

        textBox = new TextLabel("", Fonts.DEFAULT, 1.0);
        cursor = new TextLabel(Strings.get(332), Fonts.DEFAULT, 1.0);
        blinkTimer = new Timer2();
        holdTimer = new Timer2();
        repeatTimer = new Timer2();

        deleteHeld = false;

        hint = "";


        opacity = 0;
        focused = false;
        this.maxLength = maxLength;
        Constraints c = new Constraints(0.0, 0.0, 1, 3, new Insets(0, MARGIN, 0, MARGIN));

        c.apply();
        setConstraints(c);
        textBox.setEnabled(false);
        addChild(textBox);
        // The cursor label is sized to the width of a fixed table string, not to its current text.
        cursor.setTextWidth(getFontRenderer().getStringWidth(Strings.get(333)));
        cursor.setEnabled(false);
        addChild(cursor);

        addListener(null, new ToggleEnableListener(this));
    }


    public void setHint(String s) {
        this.hint = s;
    }

    @Override
    public void setValue(double value) {
        opacity = value;
    }

    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
    }

    /**
     * Default length limit of 1000 characters.
     */
    public TextInputField() {
        this(1000);
    }

    static void initStatics() {
    }

    public String getHint() {
        return hint;
    }

    @Override
    public boolean onMouseDown(int x, int y, int button) {
        if (isLocked()) {
            return false;
        }

        // A click while interaction is not possible drops focus; when interaction is possible,
        // button 1 clears the text before normal handling.
        if (!canInteract()) {
            setFocused(false);
        }

        if (canInteract() && button == 1) {
            textBox.setDisplayText("");
        }

        return super.onMouseDown(x, y, button);
    }

    @Override
    public boolean isFocused() {
        return focused;
    }


    @Override
    public void update() {
        super.update();

        if (isLocked()) {
            return;
        }

        if (isFocused()) {

            // Every 600 ms the cursor alternates between empty text and a table string.
            if (blinkTimer.hasElapsed(600L)) {
                blinkTimer.reset();
                String s = cursor.getDisplayText();
                cursor.setDisplayText(s.equals(Strings.get(334)) ? "" : Strings.get(335));
            }

            // 8: Backspace
            if (KeyUtil.isKeyDown(8)) {

                // A fresh press deletes at once. While the key is held, deletion resumes after 500
                // ms and then repeats at most every 25 ms, which is about 40 characters a second.
                if (!deleteHeld || (repeatTimer.hasElapsed(25L) && holdTimer.hasElapsed(500L))) {

                    cursor.setDisplayText(Strings.get(336));
                    repeatTimer.reset();

                    String s = textBox.getDisplayText();

                    // Guards empty text, where substring would throw.
                    if (s.length() > 0) {
                        textBox.setDisplayText(s.substring(0, s.length() - 1));
                    }

                }

                deleteHeld = true;

            } else {
                deleteHeld = false;
                holdTimer.reset();
            }

        } else {
            cursor.setDisplayText("");
        }

        textBox.setTextWidth(getFontRenderer().getStringWidth(textBox.getDisplayText()) * textBox.getFontSize());
        // Overflow scrolls the label left by the excess: text 120 wide in a 100-wide field sets
        // its x to getX() minus 20.
        double l = textBox.getWidth() - getWidth();

        if (l > 0.0D) {
            textBox.setX(getX() - l);
        }

    }


    @Override
    public void setWidth(double width) {
        super.setWidth(width);
        // The children follow the field's width.
        textBox.setWidth(width);
        cursor.setWidth(width);
    }

    @Override
    public boolean onKeyTyped(char key, int keyCode) {
        if (isLocked()) {
            return false;
        }

        if (isFocused()) {

            // 27: Escape
            if (keyCode == 27) {
                setFocused(false);
                return true;
            }

            // Ctrl+V while left Control (162) is held
            if (key == 22 && KeyUtil.isKeyDown(162)) {
                Toolkit kit = Toolkit.getDefaultToolkit();
                Clipboard clip = kit.getSystemClipboard();
                Transferable data = clip.getContents(null);

                if (data.isDataFlavorSupported(DataFlavor.stringFlavor)) {

                    try {
                        String s = (String) data.getTransferData(DataFlavor.stringFlavor);
                        textBox.setDisplayText(s);
                    } catch (Throwable ex) {
                        throw rethrow(ex);
                    }
                }
            }

            // Control characters, 127 and 167 are swallowed without changing the text.
            if (key == 167 || key < 32 || key == 127) {
                return true;
            }

            String s = textBox.getDisplayText();

            // With maxLength 3, typing into abc leaves it unchanged; Backspace is skipped here
            // because update handles it.
            if (s.length() < maxLength && keyCode != 8) {
                textBox.setDisplayText(s + key);
            }

            return true;
        } else {
            return super.onKeyTyped(key, keyCode);
        }

    }


    @Override
    public double getValue() {
        return opacity;
    }

    /**
     * Empty text always counts as valid; otherwise the whole text must match, so \d+ accepts 12
     * but not 12a.
     */
    public boolean isInputValid() {
        return getInputBox().getDisplayText().equals("") || (validationPattern == null || validationPattern.matcher(getInputBox().getDisplayText()).matches());
    }

    public void setValidationPattern(Pattern pattern) {
        validationPattern = pattern;
    }

    /**
     * Each call, even with no change, sets ModuleScreen's open state and reports this panel.
     */
    @Override
    public void setFocused(boolean focused) {
        this.focused = focused;
        ((ModuleScreen) Client.instance.getScreens().getScreen(ModuleScreen.class)).setOpen(focused);
        ModuleScreen.instance.onPanelChanged(this, focused);
    }


    @Override
    public void render(boolean top) {
        if (!isVisible()) {
            return;
        }

        // Drawing is clipped to the field until the restore at the end of render.
        RenderUtil.scissor(getX(), getY(), getWidth(), getHeight());

        GL11.glEnable(GL11.GL_BLEND);
        // Textures are off for the flat box and outline, then turned back on before the children
        // draw their text.
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);

        RenderUtil.drawBox(isFocused() ? getTextColor().darker() : getTextColor().brighter().brighter().brighter(), this);
        RenderUtil.drawOutline(!isInputValid() ? invalidColor : (getBackgroundColor() != null ? getBackgroundColor() : defaultColor()), getValue(), this, 4);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glDisable(GL11.GL_BLEND);

        super.render(top);

        // The hint shows in light gray only when the field is unfocused and empty.
        if (!hint.isEmpty() && !isFocused() && textBox.getDisplayText().isEmpty()) {
            textBox.drawString(hint, textBox.getX(), textBox.getY(), Color.LIGHT_GRAY);
        }

        RenderUtil.restore();
    }

    /**
     * Rethrows any Throwable without wrapping it, which lets the checked exceptions from the
     * clipboard read pass through.
     */
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
