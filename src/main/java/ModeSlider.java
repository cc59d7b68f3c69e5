/*
 * A two-ended range slider in which value is the lower end and targetValue the upper end, both
 * snapped to step. The mode field, written through the static setMode, picks which end moves. In
 * mode 1, drags and keys move the lower end through setValue3; in mode 2, drags move the upper end
 * through setValueClamped; keys move the upper end in every mode other than 1. setValue3 keeps the
 * lower end from rising above the upper one, and setValueClamped keeps the upper end from dropping
 * below the lower one. update also recomputes midpoint, the pixel centre of the selected range,
 * which other code reads through getMidpoint.
 */
import java.awt.Color;

import org.lwjgl.opengl.GL11;

public class ModeSlider extends BaseComponent implements ValueHolder3, Focusable, Toggleable2, ActionTarget {
   /**
    * Lower end of the range.
    */
   private double value = 0.0D;
   /**
    * Upper end of the range.
    */
   private double targetValue = 0.0D;
   private final double min;
   private final double max;
   private final double step;
   private boolean dragging = false;
   /**
    * Drag state for update: lastError is the pointer offset saved near the track, integral the
    * fine-adjust sum, and previousTarget the last target. All three are zeroed when no drag runs.
    */
   private double lastError;
   private double previousTarget;
   private double integral;
   /**
    * Inset returned by getValue; the constructor changes it to 0.5.
    */
   private double scale = 1.0D;
   private final String suffix;
   private final String labelText;
   private final String name;
   private final ModeSlider linkedSlider;
   private final DecimalFormatter formatter;
   private TextLabel label;
   private final boolean linked;
   /**
    * 1 moves the lower end and 2 the upper end. It starts at 0, where dragging changes nothing.
    */
   private int mode = 0;
   private static final double DEFAULT_RATIO = 0.8D;
   private boolean enabled = false;
   /**
    * Pixel x centre between the two fill ends.
    */
   private double midpoint = 0.0D;

   public double getMin() {
      return this.min;
   }

   @Override
   public void setEnabled(boolean enabled) {
      // Calls are ignored while checkInitialized returns true; isEnabled reads the flag with no
      // such check.
      if (this.checkInitialized()) {
         return;
      }

      this.enabled = enabled;
   }

   public DecimalFormatter getFormatter() {
      return this.formatter;
   }

   @Override
   public FontRenderer2 getFont() {
      return Client.instance.getFontManager().getFontRenderer();
   }

   @Override
   public void setFocused(boolean focused) {
      super.setFocused(focused);
      if (this.linked) {
         this.linkedSlider.setFocused(focused);
      }

   }

   public void setValue3(double value) {
      // When forwarding, the value is snapped here and snapped again by the linked slider.
      if (this.linked) {
         this.linkedSlider.setValue3(MathUtil.roundToStep(value, this.step));
      } else {
         // Keeps the lower end at or below the upper end: with targetValue 50 and step 1, a
         // request of 60 is replaced by 49 before snapping. A request equal to targetValue is
         // kept. No min or max clamp happens here; the drag and key paths clamp before calling.
         if (value > this.getTargetValue()) {
            value = this.getTargetValue() - this.step;
         } else if (value > this.max || !(value < this.min)) {
         }

         this.value = MathUtil.roundToStep(value, this.step);
         this.onValueChanged();
      }

   }

   public void setRoundedValue(double value) {
      // Sets the upper end with no ordering check against the lower end, then notifies.
      double rounded = MathUtil.roundToStep(value, this.step);
      if (this.linked) {
         this.linkedSlider.setRoundedValue(rounded);
      } else {
         this.targetValue = rounded;
      }

      this.onValueChanged();
   }

   public double getMax() {
      return this.max;
   }

   public void setCurrentValueRounded(double value) {
      // Sets the lower end with no ordering check against the upper end, then notifies.
      double rounded = MathUtil.roundToStep(value, this.step);
      if (this.linked) {
         this.linkedSlider.setCurrentValueRounded(rounded);
      } else {
         this.value = rounded;
      }

      this.onValueChanged();
   }
   /**
    * Sets the lower end like setCurrentValueRounded, but fires no change notification.
    */
   public void setRoundedValueQuiet(double value) {
      double rounded = MathUtil.roundToStep(value, this.step);
      if (this.linked) {
         this.linkedSlider.setRoundedValueQuiet(rounded);
      } else {
         this.value = rounded;
      }

   }

   private double getValueWidth() {
      // Pixel offset of the lower end: min 0, max 100, value 20 and width 200 give 40.
      return (this.value - this.min) / (this.max - this.min) * this.getWidth();
   }

   @Override
   public void setColor(Color color) {
      super.setColor(color);
      if (this.linked) {
         this.linkedSlider.setColor(color);
      }

   }

   @Override
   public void setHeight(double height) {
      super.setHeight(height);
      if (this.linked) {
         this.label.setHeight(height);
         this.linkedSlider.setHeight(height);
      }

   }

   private double getTargetWidth() {
      // Pixel offset of the upper end, using the same formula with targetValue.
      return (this.targetValue - this.min) / (this.max - this.min) * this.getWidth();
   }

   @Override
   public void setWidth(double width) {
      super.setWidth(width);
      if (this.linked) {
         this.linkedSlider.setWidth(width);
      }

   }

   @Override
   public void update() {
      super.update();
      // Only an unlinked slider reads the mouse or adjusts its ends here.
      if (!this.linked) {
         if (this.isEnabled2()) {
            MouseState mouse = Mouse.getMouseState();
            // Maps the pointer to the track, shifting the start by the inset from getValue and
            // shrinking the width by twice it.
            double xMin = this.getX() - this.getValue();
            double width = this.getWidth() - this.getValue() * 2.0D;
            double diff;
            double percentage;
            double distanceFromTrack;
            double distanceFromTarget;
            double target;
            boolean justStarted;
            double output;
            if (this.mode == 1) {
               // Mode 1 takes the pointer x 1 unit further left before mapping. The target is not
               // snapped here because setValue3 snaps it.
               diff = mouse.mouseX - 1.0D - xMin;
               percentage = diff / width;
               distanceFromTrack = Math.abs(this.getY() - mouse.mouseY);
               distanceFromTarget = this.max - this.min;
               target = percentage * distanceFromTarget + this.min;
               justStarted = this.previousTarget == 0.0D;
               // Under 3 units from the track row, the pointer drives the end directly and becomes
               // the new baseline.
               if (distanceFromTrack < 3.0D) {
                  distanceFromTrack = 0.0D;
                  this.lastError = diff;
                  this.integral = 0.0D;
                  this.previousTarget = target;
               }

               if (distanceFromTrack != 0.0D) {
                  // Fine adjustment away from the track uses a sensitivity of (50 - d) / 50, for
                  // example 0.5 at 25 units, with 0.01 used past 50 units. The result is the value
                  // at the saved offset plus the scaled changes since.
                  output = (50.0D - distanceFromTrack) / 50.0D;
                  if (output < 0.0D) {
                     output = 0.01D;
                  }

                  double iffyDouble = this.lastError / width * distanceFromTarget + this.min;
                  double newTarget = target - this.previousTarget;
                  if (newTarget != 0.0D) {
                     this.integral += newTarget * output;
                  }

                  this.previousTarget = target;
                  target = this.integral + iffyDouble;
               }

               // Picks min or max when the target is out of range; setValue3 then snaps it and
               // keeps it at or below the upper end.
               if (target > this.getMax()) {
                  this.setValue3(this.getMax());
               } else if (target < this.getMin()) {
                  this.setValue3(this.getMin());
               } else {
                  this.setValue3(target);
               }
            } else if (this.mode == 2) {
               diff = mouse.mouseX - 1.0D - xMin;
               percentage = diff / width;
               distanceFromTrack = Math.abs(this.getY() - mouse.mouseY);
               distanceFromTarget = this.max - this.min;
               target = percentage * distanceFromTarget + this.min;
               justStarted = this.previousTarget == 0.0D;
               if (distanceFromTrack < 3.0D) {
                  distanceFromTrack = 0.0D;
                  this.lastError = diff;
                  this.integral = 0.0D;
                  this.previousTarget = target;
               }

               if (distanceFromTrack != 0.0D) {
                  output = (50.0D - distanceFromTrack) / 50.0D;
                  if (output < 0.0D) {
                     output = 0.01D;
                  }

                  double iffyDouble = this.lastError / width * distanceFromTarget + this.min;
                  double newTarget = target - this.previousTarget;
                  if (newTarget != 0.0D) {
                     this.integral += newTarget * output;
                  }

                  this.previousTarget = target;
                  target = this.integral + iffyDouble;
               }

               if (target > this.getMax()) {
                  this.setValueClamped(this.getMax());
               } else if (target < this.getMin()) {
                  this.setValueClamped(this.getMin());
               } else {
                  this.setValueClamped(target);
               }
            }
         } else {
            // With no drag running, the drag state is cleared so nothing carries into the next
            // drag.
            this.lastError = 0.0D;
            this.integral = 0.0D;
            this.previousTarget = 0.0D;
         }

         // When the setting's min and max labels are equal, every update pushes the active end one
         // step outward: mode 2 raises the upper end, and any other mode lowers the lower end.
         SliderSetting setting = (SliderSetting)this.getSetting();
         if (setting.getMinLabel().equals(setting.getMaxLabel())) {
            if (this.mode == 2) {
               this.setValueClamped(this.getValueBoxed() + this.step);
            } else {
               this.setValue3(this.getCurrentValue() - this.step);
            }
         }

         // Centre of the selected range in pixels: fills of 20 and 60 give 40.
         this.midpoint = (this.getValueWidth() + this.getTargetWidth()) / 2.0D;
      }

   }

   public Double getCurrentValue() {
      // Lower end, read through linkedSlider when linked.
      return this.linked ? this.linkedSlider.getCurrentValue() : this.value;
   }

   private double getTargetValue() {
      return this.targetValue;
   }

   @Override
   public double getValue() {
      return this.scale;
   }

   /**
    * Returns the given slider's midpoint as last computed by update.
    */
   static double getMidpoint(ModeSlider lc) {
      return lc.midpoint;
   }

   private double getValueRaw() {
      return this.value;
   }

   private double getTrackWidth() {
      return this.getHeight() - this.getValue() * 2.0D;
   }

   static int setMode(ModeSlider lc, int mode) {
      // Stores the mode and returns it, so the call also works as an expression.
      return lc.mode = mode;
   }

   /**
    * Sets the inset, not either end of the range.
    */
   @Override
   public void setValue(double value) {
      this.scale = value;
   }

   @Override
   public boolean mouseClicked(int key, int mouseX, int mouseY) {
      // Clicks outside drop keyboard control, and the click still reaches the base class.
      if (!this.isMouseInside()) {
         this.setEnabled(false);
      }

      return super.mouseClicked(key, mouseX, mouseY);
   }

   @Override
   public boolean isEnabled2() {
      // Drag flag; draw clears it once mouse button 0 is up.
      return this.dragging && !this.checkInitialized();
   }

   @Override
   public void setEnabled2(boolean enabled) {
      this.dragging = enabled;
   }

   @Override
   public boolean isEnabled() {
      return this.enabled;
   }

   public Double[] getValuePair() {
      // Lower end first, then upper end.
      return new Double[]{this.getCurrentValue(), this.getValueBoxed()};
   }

   @Override
   public boolean handleKey(char ch, int key) {
      if (this.isEnabled()) {
         // Holding key 162 moves ten steps, holding key 160 moves a fixed 1.0 whatever the step,
         // and otherwise the move is one step. With step 0.5 these are 5, 1.0 and 0.5. Results are
         // clamped to [min, max] before the ordering setter runs.
         double largeAmount = 10.0D * this.step;
         double mediumAmount = 1.0D * this.step;
         double smallAmount = 0.1D * this.step;
         if (key == 37) {
            // Mode 1 moves the lower end; every other mode moves the upper end.
            if (this.mode == 1) {
               this.setValue3(Math.max(this.min, Math.min(this.max, this.getCurrentValue() - (KeyUtil.isKeyDown(162) ? largeAmount : (KeyUtil.isKeyDown(160) ? 1.0D : mediumAmount)))));
            } else {
               this.setValueClamped(Math.max(this.min, Math.min(this.max, this.getValueBoxed() - (KeyUtil.isKeyDown(162) ? largeAmount : (KeyUtil.isKeyDown(160) ? 1.0D : mediumAmount)))));
            }

            return true;
         }

         // Key 39 mirrors key 37 and raises the chosen end.
         if (key == 39) {
            if (this.mode == 1) {
               this.setValue3(Math.max(this.min, Math.min(this.max, this.getCurrentValue() + (KeyUtil.isKeyDown(162) ? largeAmount : (KeyUtil.isKeyDown(160) ? 1.0D : mediumAmount)))));
            } else {
               this.setValueClamped(Math.max(this.min, Math.min(this.max, this.getValueBoxed() + (KeyUtil.isKeyDown(162) ? largeAmount : (KeyUtil.isKeyDown(160) ? 1.0D : mediumAmount)))));
            }

            return true;
         }
      }

      return super.handleKey(ch, key);
   }

   public Double getValueBoxed() {
      // Upper end, read through linkedSlider when linked.
      return this.linked ? this.linkedSlider.getValueBoxed() : this.targetValue;
   }

   public void setValueClamped(double value) {
      if (this.linked) {
         this.linkedSlider.setValueClamped(MathUtil.roundToStep(value, this.step));
      } else {
         // Keeps the upper end at or above the lower end: with value 20 and step 1, a request of
         // 10 is replaced by 21 before snapping. A request equal to the lower end is kept.
         if (value < this.getValueRaw()) {
            value = this.getValueRaw() + this.step;
         } else if (value > this.max || !(value < this.min)) {
         }

         this.targetValue = MathUtil.roundToStep(value, this.step);
      }

      this.onValueChanged();
   }

   public double getStep() {
      return this.step;
   }

   @Override
   public void render(Setting setting) {
      // A linked slider renders its partner before the base class renders this one.
      if (this.linked) {
         this.linkedSlider.render(setting);
      }

      super.render(setting);
   }

   @Override
   public void draw(boolean focused) {
      // Ends the drag once mouse button 0 is released.
      if (this.isEnabled2() && !Input.isMouseButtonDown(0)) {
         this.setEnabled2(false);
      }

      FontRenderer2 fr = Client.instance.getFontManager().getScaledFontRenderer(0.6000000238418579D);
      if (this.linked) {
         // A linked slider sizes its label to the text width plus the inset plus 3.
         this.label.setWidth(fr.getTextWidth(this.labelText) + this.getValue() + 3.0D);
      }

      // Track, range fill, end markers and both numbers are drawn only while the slider is hovered
      // and unlinked.
      if (this.isHovered() && !this.linked) {
         GL11.glEnable(GL11.GL_BLEND);
         GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
         GL11.glDisable(GL11.GL_TEXTURE_2D);
         double h = 3.0D;
         double w = this.getWidth() - h;
         double imageOffset = 2.0D;
         double thickness = 1.0D;
         double xStart = this.getX() - thickness / 2.0D;
         double xEnd = this.getX() + w - thickness;
         double y = this.getY() + imageOffset;
         Color c = Color.BLACK.brighter();
         ImageRenderer.drawTexturedRect(c, (float)xStart, (float)y, Strings.getString(5421), (float)thickness * 2.0F, (float)h, false);
         ImageRenderer.drawTexturedRect(c, (float)xEnd, (float)y, Strings.getString(5422), (float)thickness * 2.0F, (float)h, false);
         // Moves the start past the left cap so the grey track begins after it.
         xStart += thickness;
         Mouse.drawQuad(c, xStart, y + h, xStart + w - thickness, y + h, xStart + w - thickness, y, xStart, y);
         // The coloured fill covers just the selected range, from the lower end's pixel offset to
         // the upper end's.
         Mouse.drawQuad(this.getColor(), this.getX() + this.getValueWidth() + thickness, y + h, xStart + this.getTargetWidth() - thickness, y + h, xStart + this.getTargetWidth() - thickness, y, this.getX() + this.getValueWidth() + thickness, y);
         // Upper-end marker: a bar 1.5 units wide, running from 2.5 to 1.0 units left of x + fill
         // + inset and spanning the track height below y + inset.
         double targetAdjustment = -2.5D;
         double targetEndAdjustment = -1.0D;
         Mouse.drawQuad(ColorUtil.blend(this.getColor(), 80, 150), this.getX() + this.getTargetWidth() + this.getValue() + targetAdjustment, this.getY() + this.getValue() + this.getTrackWidth(), this.getX() + this.getTargetWidth() + this.getValue() + targetEndAdjustment, this.getY() + this.getValue() + this.getTrackWidth(), this.getX() + this.getTargetWidth() + this.getValue() + targetEndAdjustment, this.getY() + this.getValue(), this.getX() + this.getTargetWidth() + this.getValue() + targetAdjustment, this.getY() + this.getValue());
         // Lower-end marker: the same width, starting at the lower end's offset and extending 1.5
         // units to the right.
         double currentAdjustment = 0.0D;
         double currentEndAdjustment = 1.5D;
         Mouse.drawQuad(ColorUtil.blend(this.getColor(), 80, 150), this.getX() + this.getValueWidth() + this.getValue() + currentAdjustment, this.getY() + this.getValue() + this.getTrackWidth(), this.getX() + this.getValueWidth() + this.getValue() + currentEndAdjustment, this.getY() + this.getValue() + this.getTrackWidth(), this.getX() + this.getValueWidth() + this.getValue() + currentEndAdjustment, this.getY() + this.getValue(), this.getX() + this.getValueWidth() + this.getValue() + currentAdjustment, this.getY() + this.getValue());
         GL11.glEnable(GL11.GL_TEXTURE_2D);
         // The lower value text sits at the left edge and the upper value text is right-aligned 2
         // units inside the right edge; no suffix is appended here.
         fr.drawString(this.formatter.formatDouble(this.getValueRaw()), this.getX(), this.getY() - this.getTrackWidth() / 2.0D - 1.0D, -1);
         String text = this.formatter.formatDouble(this.targetValue);
         fr.drawString(text, this.getX() + (this.getWidth() - fr.getStringWidth(text)) - 2.0D, this.getY() - this.getTrackWidth() / 2.0D - 1.0D, -1);
         GL11.glDisable(GL11.GL_BLEND);
      }

      super.draw(focused);
   }

   static void clinitProxy() {
   }

   /**
    * Arguments run max before min. Two RangeSetting entries are registered, each with its own
    * handler. The inset becomes 0.5 and the colour green, while both ends start at 0.0 and mode at
    * 0.
    */
   public ModeSlider(double max, double min, double step, String name, String suffix, String labelText) {
      this.lastError = 0.0D;
      this.previousTarget = 0.0D;
      this.integral = 0.0D;
      this.max = max;
      this.min = min;
      this.step = step;
      this.suffix = suffix;
      this.name = name;
      this.labelText = labelText;
      this.formatter = new DecimalFormatter(name);
      this.linkedSlider = this;
      this.linked = false;
      this.addSetting(new RangeSetting(this, 0.0D, 0.0D, 0.0D, 100.0D), new ActionHandler1(this));
      this.addSetting(new RangeSetting(this, 0.0D, 0.0D, 0.0D, 100.0D), new ActionHandler3(this));
      this.setValue(0.5D);
      this.setColor(Color.green);
      this.setBackgroundColor(new Color(110, 110, 110, 70));
   }
}
