/**
 * Text field that edits the value bound to a NumberSlider. onActivate copies the current value
 * into the text. paint shows the typed text while the field is active, and the formatted value
 * otherwise. onClick parses the text back into the binding and then clears the screen's active
 * module.
 */
public class CurrencyField extends TimedActivity {
    private NumberSlider model;

    @Override
    public void onActivate() {
        this.setText(this.model.getBinding().getValue().toString());
    }

    public CurrencyField(NumberSlider slider) {
        this.model = slider;
        this.innerPanel.setVisible(false);
    }

    @Override
    public void paint() {
        FontRenderer2 font = this.getFont(0.75);
        String s = "";
        // Only when the field is neither active nor wasRunning does the unit get appended after a
        // separator.
        if (this.isActive()) {
            s = this.getText();
        } else if (this.wasRunning) {
            s = this.model.getFormat().format(this.model.getBinding().getValue());
        } else {
            s = this.model.getFormat().format(this.model.getBinding().getValue()) + Strings.get(408) + this.model.getUnit();
        }

        // Any unit of one character or fewer is dropped again, so "ms" is shown after the value
        // but "%" or an empty unit is not.
        if (!this.isActive() && !this.wasRunning && this.model.getUnit().length() <= 1) {
            s = this.model.getFormat().format(this.model.getBinding().getValue());
        }

        // The text is right-aligned: it starts at getX() + contentWidth − textWidth.
        font.drawString(s, this.getX() + (this.getContentWidth() - font.getStringWidth(s)), this.getY(), Colors.textColor);
        if (this.isEditing()) {
            // The caret is always placed at the end of the shown string, then drawn at the right
            // edge.
            this.caretPosition = s.length();
            this.drawCaret(font, this.getX() + this.getContentWidth(), this.getY());
        }

        ShapeRenderer.drawRectDouble(this.getX(), this.getY() + font.getStringHeight(s) + 2.0, this.getWidth(), 1.0, this.getActiveColor());
    }

    @Override
    public void onClick() {
        // Empty or non-numeric text is ignored; the binding is then left
        // unchanged.
        try {
            double value = Double.parseDouble(this.getText());
            this.model.getBinding().setValue(value);
        } catch (NumberFormatException e) {
        }
        // This runs even when parsing failed, so any submit ends the editing session.
        ModuleScreen.activeModule = null;
    }
}
