/**
 * Counter bar of TargetTracker: shows its value and keeps the value it is compared against.
 */
public class Bar extends GlowPanel {
   private final TextLabel label = new TextLabel("", Align.CENTER, 1.0D);
   private int value;
   private int max;

   public Bar() {
      super(false);
      this.addChild(this.label);
   }

   public void setValues(int value, int max) {
      this.value = value;
      this.max = max;
      this.label.setDisplayText(String.valueOf(value));
   }

   public int getValue() {
      return this.value;
   }

   public int getMax() {
      return this.max;
   }

   public int getCompareValue() {
      return this.max;
   }

   @Override
   public void setWidth(double width) {
      super.setWidth(width);
      this.label.setWidth(width);
   }

   @Override
   public void setHeight(double height) {
      super.setHeight(height);
      this.label.setHeight(height);
   }
}
