import java.awt.Color;

/**
 * A one-line text field of the newer toolkit: a click focuses it, typed characters go in at
 * the caret, Enter submits through onClick, and the placeholder shows while it is empty. The
 * inner panel holds its caption.
 */
public abstract class Control extends Widget2 {
    protected int caretPosition;
    protected final LabelWidget placeholder;
    protected final LabelWidget innerPanel = new LabelWidget("", 0.7D);
    protected Color textColor = Colors.TEXT;
    protected Color fillColor = Colors.CONTROL_BACKGROUND;
    protected final Animation animation = new Animation(0.15D, 0.0D, 1.0D);
    private Color fieldColor = Colors.BORDER;
    private int maxLength = 256;
    private boolean locked;
    private int unreadCount;

    public Control(String placeholderText) {
        this.placeholder = new LabelWidget(placeholderText, 0.8D);
        this.placeholder.setTextColor(Colors.TEXT_MUTED);
        this.setWidth(100.0D);
        this.setHeight(20.0D);
    }

    // ---- text

    @Override
    public void setText(String text) {
        String value = text == null ? "" : text;
        if (value.length() > this.maxLength) {
            value = value.substring(0, this.maxLength);
        }
        super.setText(value);
        this.caretPosition = Math.min(this.caretPosition, value.length());
        if (this.caretPosition == 0 || this.caretPosition > value.length()) {
            this.caretPosition = value.length();
        }
    }

    public String getInput() {
        return this.getText().trim();
    }

    public boolean hasContent() {
        return !this.getInput().isEmpty();
    }

    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
    }

    public void setDefaultText(String text) {
        this.placeholder.setText(text);
    }

    public LabelWidget getPlaceholderLabel() {
        return this.placeholder;
    }

    public void setCaption(String caption) {
        this.innerPanel.setText(caption);
        this.innerPanel.setVisible(caption != null && !caption.isEmpty());
    }

    public LabelWidget getLabel() {
        return this.innerPanel;
    }

    public boolean hasLabel() {
        return this.innerPanel.isVisible() && !this.innerPanel.getText().isEmpty();
    }

    public String getMessage() {
        return this.getText();
    }

    public boolean isValidInput() {
        return this.getText().length() <= this.maxLength;
    }

    public void setFieldColor(Color color) {
        this.fieldColor = color;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public boolean isLocked() {
        return this.locked;
    }

    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }

    public int getUnreadCount() {
        return this.unreadCount;
    }

    /**
     * Submits the text, as Enter does.
     */
    public void commit() {
        this.onClick();
    }

    public void reset() {
        this.setText("");
        this.setFocused(false);
    }

    public boolean isEditing() {
        return this.isFocused() && !this.locked;
    }

    // ---- look

    public float getBorderWidth() {
        return 1.0F;
    }

    public float getOpacity() {
        return 1.0F;
    }

    public float getMargin() {
        return 4.0F;
    }

    public double getLabelWidth() {
        return this.hasLabel() ? this.innerPanel.getTextWidth() + this.getMargin() : 0.0D;
    }

    public double getMaxWidth() {
        return this.getWidth();
    }

    @Override
    public double getContentWidth() {
        return this.getWidth() - this.getMargin() * 2.0D - this.getLabelWidth();
    }

    @Override
    public void paint() {
        float opacity = this.getOpacity();
        if (opacity > 0.0F) {
            Color fill = this.fillColor;
            ShapeRenderer.drawRoundRectSoft(this.getX(), this.getY(), this.getWidth(), this.getHeight(), new Color(fill.getRed(), fill.getGreen(), fill.getBlue(), (int) (fill.getAlpha() * opacity)));
        }
        if (this.getBorderWidth() > 0.0F) {
            ShapeRenderer.drawRoundRectOutline(this.getX(), this.getY(), this.getWidth(), this.getHeight(), this.getBorderWidth() / 2.0F, this.isEditing() ? Colors.ACCENT : this.fieldColor);
        }
    }

    /**
     * The caption, then the text or, while empty, the placeholder, then the caret.
     */
    @Override
    public void paintContent() {
        FontRenderer2 font = this.getFont(0.8D);
        double x = this.getX() + this.getMargin();
        if (this.hasLabel()) {
            this.innerPanel.setPosition(x, this.getY());
            this.innerPanel.setHeight(this.getHeight());
            this.innerPanel.render();
            x += this.getLabelWidth();
        }
        double y = this.getY() + (this.getHeight() - font.getStringHeight(this.getText())) / 2.0D;
        if (this.getText().isEmpty() && !this.isEditing()) {
            if (this.placeholder.isVisible()) {
                this.placeholder.setPosition(x, this.getY());
                this.placeholder.setHeight(this.getHeight());
                this.placeholder.render();
            }
        } else {
            font.drawString(this.getText(), x, y, this.textColor);
        }
        if (this.isEditing()) {
            this.drawCaret(font, x, y);
        }
    }

    /**
     * A blinking bar after the caret's character, the text starting at x.
     */
    public void drawCaret(FontRenderer2 font, double x, double y) {
        if (System.currentTimeMillis() / 500L % 2L == 0L) {
            int caret = Math.max(0, Math.min(this.caretPosition, this.getText().length()));
            double caretX = x + font.getStringWidth(this.getText().substring(0, caret));
            ShapeRenderer.drawRectDouble(caretX, y, 0.5D, font.getStringHeight(this.getText()), this.textColor);
        }
    }

    // ---- input

    @Override
    public void onClick(ItemSlot2 event) {
        this.setFocused(true);
        this.caretPosition = this.getText().length();
        this.onActivate();
    }

    @Override
    public void onFocusLost() {
        this.caretPosition = this.getText().length();
    }

    /**
     * A key typed while focused: Enter submits, Backspace and Delete remove, the arrows move
     * the caret, Escape leaves the field, and any printable character goes in at the caret.
     * Keys are LWJGL key codes.
     */
    @Override
    public boolean onKeyTyped(char character, int keyCode) {
        if (!this.isEditing()) {
            return false;
        }
        String text = this.getText();
        int caret = Math.max(0, Math.min(this.caretPosition, text.length()));
        switch (keyCode) {
            case 28:
            case 156:
                this.onClick();
                return true;
            case 1:
                this.setFocused(false);
                return true;
            case 14:
                if (caret > 0) {
                    super.setText(text.substring(0, caret - 1) + text.substring(caret));
                    this.caretPosition = caret - 1;
                }
                return true;
            case 211:
                if (caret < text.length()) {
                    super.setText(text.substring(0, caret) + text.substring(caret + 1));
                }
                return true;
            case 203:
                this.caretPosition = Math.max(0, caret - 1);
                return true;
            case 205:
                this.caretPosition = Math.min(text.length(), caret + 1);
                return true;
            default:
                if (character >= ' ' && character != 127 && text.length() < this.maxLength) {
                    super.setText(text.substring(0, caret) + character + text.substring(caret));
                    this.caretPosition = caret + 1;
                    return true;
                }
                return false;
        }
    }

    public void onActivate() {
    }
}
