/**
 * A GlowPanel, 120 wide and set not visible, holding three children added in order: a LinkedSlider
 * set to value; a ChatInputField built with this panel, the flag and the option, showing the hint;
 * and a 60-high ScrollableBox passed to option.apply. Each child takes the panel's width. Bounds
 * are set from getDimensions with no listener once the children exist. The setWidth and setHeight
 * overrides only delegate.
 */
public class SettingPanel extends GlowPanel {
   ScrollableBox separator;
   TextInputField inputField;
   LinkedSlider label;

   @Override
   public void setHeight(double height) {
      super.setHeight(height);
   }

   @Override
   public void setWidth(double width) {
      super.setWidth(width);
   }

   public SettingPanel(BaseOption option, String title, String hint, int value, boolean flag) {
      super(true);
      this.setText(title);
      this.setVisible(false);
      this.setTextColor(BaseComponent.textColor);
      this.setConstraints(new Constraints(0.0D, 1.0D, 5000, 1, new Padding(0, 0, 0, 0)));
      this.setWidth(120.0D);
      this.setEnabled3(true);
      this.label = new LinkedSlider(10.0D, 1.0D, "", Strings.get(5423), Strings.get(5424));
      this.label.setValue2(value);
      this.label.setWidth(this.getWidth());
      this.label.setHeight(8.0D);
      this.addChild(this.label);
      this.inputField = new ChatInputField(this, 64, flag, option);
      this.inputField.setHint(hint);
      this.inputField.setWidth(this.getWidth());
      this.inputField.setHeight(12.0D);
      this.inputField.setEnabled3(true);
      this.addChild(this.inputField);
      this.separator = new ScrollableBox(true);
      option.apply(this.separator);
      this.separator.setTextColor(BaseComponent.primaryColor);
      this.separator.setWidth(this.getWidth());
      this.separator.setHeight(60.0D);
      this.addChild(this.separator);
      this.setBounds(this.getDimensions(), null);
   }

   static void clinitProxy() {
   }
}
