import java.awt.Color;

/**
 * Shows a multiple-choice setting's choice; a left click opens the list of choices below it, a
 * click on one selects it, a right click steps to the next choice.
 */
public class ToggleWidget extends Widget2 {
    private final MultiChoiceSetting setting;
    private final Popup popup = new Popup();

    /**
     * The open list of choices.
     */
    public class Popup {
        private boolean open;

        public boolean isOpen() {
            return this.open;
        }

        public void open() {
            this.open = true;
            ModuleScreen.activeModule = ToggleWidget.this;
        }

        public void close() {
            this.open = false;
            if (ModuleScreen.activeModule == ToggleWidget.this) {
                ModuleScreen.activeModule = null;
            }
        }
    }

    public ToggleWidget(MultiChoiceSetting setting) {
        this.setting = setting;
        this.setWidth(110.0D);
        this.setHeight(20.0D);
        this.bindSetting(setting);
    }

    public Popup getPopup() {
        return this.popup;
    }

    public MultiChoiceSetting getChoiceSetting() {
        return this.setting;
    }

    /**
     * The selected choice.
     */
    public Feature getSetting() {
        return this.setting.getSelectedChoice();
    }

    public boolean isOn() {
        return this.setting.getSelectedIndex() != 0;
    }

    public void onToggle() {
    }

    private double rowHeight() {
        return this.getFont(0.8D).getStringHeight("") + 4.0D;
    }

    @Override
    public Bounds2 getVisibleBounds() {
        double height = this.getHeight();
        if (this.popup.isOpen()) {
            height += this.rowHeight() * this.setting.getChoices().length;
        }
        return new Bounds2(this.getX(), this.getY(), this.getWidth(), height);
    }

    private void select(Feature choice) {
        this.setting.setSelectedChoice(choice);
        this.onToggle();
    }

    @Override
    public void onClick(ItemSlot2 event) {
        Feature[] choices = this.setting.getChoices();
        if (event.getStack() == MouseButton.RIGHT_CLICK && choices.length > 0) {
            this.select(choices[(this.setting.getSelectedIndex() + 1) % choices.length]);
            return;
        }
        if (!this.popup.isOpen()) {
            this.popup.open();
            return;
        }
        int row = (int) ((event.getCount() - this.getY() - this.getHeight()) / this.rowHeight());
        if (row >= 0 && row < choices.length) {
            this.select(choices[row]);
        }
        this.popup.close();
    }

    @Override
    public void paint() {
        FontRenderer2 font = this.getFont(0.8D);
        ShapeRenderer.drawRoundRectSoft(this.getX(), this.getY(), this.getWidth(), this.getHeight(), this.isHovered() ? Colors.HOVER : Colors.SECONDARY);
        font.drawString(this.setting.getName(), this.getX() + 4.0D, this.getY() + (this.getHeight() - font.getStringHeight("")) / 2.0D, Colors.TEXT);
        Feature selected = this.setting.getSelectedChoice();
        String value = selected != null ? selected.getName() : "";
        font.drawString(value, this.getX() + this.getWidth() - 4.0D - font.getStringWidth(value), this.getY() + (this.getHeight() - font.getStringHeight("")) / 2.0D, Colors.ACCENT);
        if (this.popup.isOpen()) {
            double y = this.getY() + this.getHeight();
            for (Feature choice : this.setting.getChoices()) {
                Color color = choice == selected ? Colors.ACCENT : Colors.TEXT;
                ShapeRenderer.drawRectDouble(this.getX(), y, this.getWidth(), this.rowHeight(), Colors.PANEL);
                font.drawString(choice.getName(), this.getX() + 6.0D, y + 2.0D, color);
                y += this.rowHeight();
            }
        }
    }
}
