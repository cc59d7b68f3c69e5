/**
 * Text field that edits either the minimum or the maximum of a DualRangeSlider setting, chosen by
 * a LimitType. onActivate loads that bound's label as text, and paint right-aligns either the
 * typed text or the label. onClick parses the text, writes it into the setting's ModeSlider,
 * applies the slider's value pair to the setting, and clears the active module.
 */
public class LimitField extends TimedActivity {
    private LimitType boundType;
    private DualRangeSlider model;

    @Override
    public void onActivate() {
        this.setText(this.getBoundText());
    }

    public String getBoundText() {
        // Any LimitType other than MINIMUM or MAXIMUM yields null.
        switch (this.boundType) {
            case MINIMUM:
                return this.model.getSetting().getMinLabel();
            case MAXIMUM:
                return this.model.getSetting().getMaxLabel();
            default:
                return null;
        }
    }

    public LimitField(DualRangeSlider slider, LimitType type) {
        this.model = slider;
        this.boundType = type;
        this.innerPanel.setVisible(false);
    }

    @Override
    public void paint() {
        FontRenderer2 font = this.getFont(0.75);
        String text = isActive() ? getText() : getBoundText();

        font.drawString(text, getX() + (getContentWidth() - font.getStringWidth(text)), getY(), Colors.textColor);
        if (isEditing()) {
            // The caret is always placed at the end of the shown text.
            caretPosition = text.length();
            drawCaret(font, getX() + getContentWidth(), getY());
        }

        ShapeRenderer.drawRectDouble(getX(), getY() + font.getStringHeight(text) + 2, getWidth(), 1, getActiveColor());
    }

    @Override
    public void onClick() {
        // Non-numeric text is ignored before anything changes.
        double inputValue;
        try {
            inputValue = Double.parseDouble(this.getText());
        } catch (NumberFormatException e) {
            // Returning here also skips clearing the active module, so the field stays in editing.
            return;
        }
        switch (this.boundType) {
            case MINIMUM:
                // If the new minimum is above getValueBoxed, that boxed value goes through
                // setRoundedValueQuiet and the input through setRoundedValue; with boxed 5 and
                // input 8, the quiet call gets 5 and the other gets 8. Otherwise the input goes
                // through setRoundedValueQuiet alone.
                if (inputValue > ((ModeSlider) this.model.getSetting().getSlider()).getValueBoxed()) {
                    ((ModeSlider) this.model.getSetting().getSlider())
                            .setRoundedValueQuiet(((ModeSlider) this.model.getSetting().getSlider()).getValueBoxed());
                    ((ModeSlider) this.model.getSetting().getSlider()).setRoundedValue(inputValue);
                    break;
                }
                ((ModeSlider) this.model.getSetting().getSlider()).setRoundedValueQuiet(inputValue);
                break;
            case MAXIMUM:
                // This mirrors the minimum case: an input below getCurrentValue sends the current
                // value to setRoundedValue and the input to setRoundedValueQuiet; otherwise the
                // input goes through setRoundedValue alone.
                if (inputValue < ((ModeSlider) this.model.getSetting().getSlider()).getCurrentValue()) {
                    ((ModeSlider) this.model.getSetting().getSlider())
                            .setRoundedValue(((ModeSlider) this.model.getSetting().getSlider()).getCurrentValue());
                    ((ModeSlider) this.model.getSetting().getSlider()).setRoundedValueQuiet(inputValue);
                    break;
                }
                ((ModeSlider) this.model.getSetting().getSlider()).setRoundedValue(inputValue);
                break;
            default:
                break;
        }
        // Every parsed submit ends here, the default case included, so the setting receives the
        // slider's pair once per submit.
        this.model.getSetting().applyValue(((ModeSlider) this.model.getSetting().getSlider()).getValuePair());
        ModuleScreen.activeModule = null;
    }
}
