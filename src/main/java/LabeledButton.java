import java.awt.Color;

public class LabeledButton extends Button {
   private final ColoredLabel textLabel;

   /**
    * Delegates with no border.
    */
   public LabeledButton(String text, float scale, float offsetX, float offsetY) {
      this(text, scale, offsetX, offsetY, false);
   }

   public ColoredLabel getTextLabel() {
      return this.textLabel;
   }

   public LabeledButton(String text, float scale, float offsetX, float offsetY, boolean hasBorder) {
      super(hasBorder);
      this.setConstraints(new Constraints(0.0D, 0.0D, 1, 1, new Insets(0, 0, 0, 0)));
      this.addChild(this.textLabel = new ColoredLabel(text, scale, false, false));
      this.textLabel.setOffsetX(offsetX);
      this.textLabel.setOffsetY(offsetY);
   }

   @Override
   public void setHeight(double height) {
      super.setHeight(height);
      this.textLabel.setHeight(height);
   }

   @Override
   public void setWidth(double width) {
      super.setWidth(width);
      // The text label follows the button width only when the secondary label is empty. Otherwise
      // the text keeps its own width next to that label.
      if (this.getLabel().getDisplayText().equalsIgnoreCase("")) {
         this.textLabel.setWidth(width);
      }

   }

   /**
    * The text label is added first and the secondary label second, so the text comes before the
    * label.
    */
   public LabeledButton(String text, String label, float scale, float offsetX, float offsetY, boolean border) {
      super(border);
      this.setConstraints(new Constraints(0.0D, 0.0D, 1, 2, new Insets(0, 0, 0, 0)));
      this.addChild(this.textLabel = new ColoredLabel(text, scale, false, false));
      this.textLabel.setOffsetX(offsetX);
      this.textLabel.setOffsetY(offsetY);
      this.getLabel().setDisplayText(label);
      this.addChild(this.getLabel());
   }

   public void setLabel(String label) {
      this.getLabel().setDisplayText(label);
   }

   public void setTextColor(Color textColor) {
      this.textLabel.setTextColor(textColor);
   }
}
