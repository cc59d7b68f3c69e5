/*
 * A horizontal slider that holds one double between min and max, snapped to step on every write.
 * The value changes through mouse drags read in update, where the pointer's vertical distance from
 * the track scales movement down for fine control. It also changes through two key codes in
 * handleKey, or through setValue2 and setRoundedValueQuiet. When linked is true, setters and
 * getters forward to linkedSlider instead of touching this object's own fields. The track, fill,
 * knob and value text are drawn only while the slider is hovered, unlinked and showTooltip is set,
 * and getValue and setValue hold a separate inset rather than the slider value.
 */
import java.awt.Color;

import org.lwjgl.opengl.GL11;

public class LinkedSlider extends BaseComponent implements ValueHolder3, Focusable, Toggleable2 {
   protected double value = 0.0D;
   protected final double min;
   protected final double max;
   protected final double step;
   protected boolean dragging = false;
   /**
    * Drag state used by update: lastError is the pointer's x offset from the track start, saved
    * while the pointer was near the track row; integral sums scaled target changes while the
    * pointer is away; previousTarget is the last computed target. All three go back to zero
    * whenever no drag is running.
    */
   private double lastError;
   private double previousTarget;
   private double integral;
   /**
    * Horizontal inset returned by getValue: update and draw shift the track start by it and shrink
    * the usable width by twice it. The constructor sets it to 0.5.
    */
   protected double scale;
   protected final String suffix;
   protected final String labelText;
   protected boolean showTooltip;
   protected final String name;
   /**
    * Object that linked setters and getters forward to; the constructor points it at this
    * instance.
    */
   protected LinkedSlider linkedSlider;
   private DecimalFormatter formatter;
   protected boolean linked;
   protected TextLabel label;
   protected static final double DEFAULT_SCALE = 0.75D;
   private boolean enabled = false;

   public double getMin() {
      return this.min;
   }

   @Override
   public void setEnabled(boolean enabled) {
      // A linked slider uses the enabled flag of linkedSlider rather than keeping its own.
      if (this.linked) {
         this.linkedSlider.setEnabled(enabled);
      } else {
         this.enabled = enabled;
      }

   }

   @Override
   public boolean isEnabled() {
      // Reports disabled whenever checkInitialized returns true, whatever the stored flag says.
      if (this.checkInitialized()) {
         return false;
      } else {
         return this.linked ? this.linkedSlider.isEnabled() : this.enabled;
      }
   }

   /**
    * Returns the inset, not the slider value; read the slider value through getValueBoxed.
    */
   @Override
   public double getValue() {
      return this.scale;
   }

   public double getMax() {
      return this.max;
   }

   @Override
   public void setValue(double value) {
      this.scale = value;
   }

   @Override
   public boolean mouseClicked(int key, int mouseX, int mouseY) {
      // A click anywhere outside the slider drops keyboard control, and the click is still passed
      // to the base class either way.
      if (!this.isMouseInside()) {
         this.setEnabled(false);
      }

      return super.mouseClicked(key, mouseX, mouseY);
   }

   @Override
   public boolean isEnabled2() {
      // This flag is the drag state: draw clears it once mouse button 0 is up, and update follows
      // the mouse only while it is set.
      return this.dragging && !this.checkInitialized();
   }

   @Override
   public void setEnabled2(boolean enabled) {
      this.dragging = enabled;
   }

   @Override
   public FontRenderer2 getFont() {
      return Client.instance.getFontManager().getFontRenderer();
   }

   @Override
   public void setColor(Color color) {
      super.setColor(color);
      if (this.linked) {
         this.linkedSlider.setColor(color);
      }

   }

   @Override
   public boolean handleKey(char ch, int key) {
      // Step sizes for keyboard moves: with a formatter showing two decimals they are 1.0, 0.1 and
      // 0.01, otherwise 10, 1 and 0.1. setValue2 then snaps the result to step.
      double mediumAmount = 1.0D;
      if (this.formatter != null && this.formatter.getDecimals() == 2) {
         mediumAmount = 0.1D;
      }

      double largeAmount = 10.0D * mediumAmount;
      double mediumAmount2 = 1.0D * mediumAmount;
      double smallAmount = 0.1D * mediumAmount;
      if (this.isEnabled()) {
         if (key == 37) {
            // Key 37 lowers the value: holding key 162 picks the large amount, otherwise holding
            // key 160 picks the small one, else the medium one. The result is clamped to [min,
            // max] before setValue2 snaps and stores it.
            this.setValue2(Math.max(this.min, Math.min(this.max, this.getValueBoxed() - (KeyUtil.isKeyDown(162) ? largeAmount : (KeyUtil.isKeyDown(160) ? smallAmount : mediumAmount2)))));
            return true;
         }

         // Key 39 is the mirror case and raises the value by the same amounts.
         if (key == 39) {
            this.setValue2(Math.max(this.min, Math.min(this.max, this.getValueBoxed() + (KeyUtil.isKeyDown(162) ? largeAmount : (KeyUtil.isKeyDown(160) ? smallAmount : mediumAmount2)))));
            return true;
         }
      }

      return super.handleKey(ch, key);
   }

   @Override
   public void setWidth(double width) {
      super.setWidth(width);
      if (this.linked) {
         this.linkedSlider.setWidth(width);
      }

   }

   @Override
   public void render(Setting setting) {
      super.render(setting);
      if (this.linked) {
         this.linkedSlider.render(setting);
      }

   }

   @Override
   public void update() {
      super.update();
      if (this.isEnabled2() && !this.linked) {
         MouseState mouse = Mouse.getMouseState();
         // Maps the pointer's x to a fraction of the usable track. Example: x 100, inset 0.5 and
         // width 101 give xMin 99.5 and width 100; a pointer at 149.5 gives diff 50 and percentage
         // 0.5, so with min 0 and max 10 the target is 5.
         double xMin = this.getX() - this.getValue();
         double width = this.getWidth() - this.getValue() * 2.0D;
         double diff = mouse.mouseX - xMin;
         double percentage = diff / width;
         double distanceFromTrack = Math.abs(this.getY() - mouse.mouseY);
         double distanceFromTarget = this.max - this.min;
         double target = MathUtil.roundToStep(percentage * distanceFromTarget + this.min, this.step);
         boolean justStarted = this.previousTarget == 0.0D;
         // Within 3 units of the track row the pointer controls the value directly: its offset is
         // saved as lastError, the fine-adjust sum is cleared and the target becomes the new
         // baseline.
         if (distanceFromTrack < 3.0D) {
            distanceFromTrack = 0.0D;
            this.lastError = diff;
            this.integral = 0.0D;
            this.previousTarget = target;
         }

         double output;
         double iffyDouble;
         // Away from the track, mouse movement is scaled down so the value changes more finely.
         if (distanceFromTrack != 0.0D) {
            // Sensitivity falls linearly from 1 at the track to 0 at 50 units away. For example,
            // 10 units gives 0.8, so a target change of 1 adds 0.8 to integral. Past 50 units the
            // factor would go negative, so 0.01 is used instead.
            output = (50.0D - distanceFromTrack) / 50.0D;
            if (output < 0.0D) {
               output = 0.01D;
            }

            // Value at the x position saved when the pointer was last near the track; the final
            // target is that value plus the scaled changes summed since.
            iffyDouble = MathUtil.roundToStep(this.lastError / width * distanceFromTarget + this.min, this.step);
            double newTarget = target - this.previousTarget;
            if (newTarget != 0.0D) {
               this.integral += newTarget * output;
            }

            this.previousTarget = target;
            target = this.integral + iffyDouble;
         }

         // Clamps to [min, max]; setValue2 then snaps to step and fires the change notification.
         output = target;
         if (target > this.max) {
            output = this.max;
         } else if (target < this.min) {
            output = this.min;
         }

         this.setValue2(output);
      } else {
         // With no drag running, or when linked, the drag state is reset to zero so nothing
         // carries over into the next drag.
         this.lastError = 0.0D;
         this.integral = 0.0D;
         this.previousTarget = 0.0D;
      }

   }

   /**
    * Snaps to step, then stores either into linkedSlider, which also notifies itself, or into this
    * slider's own value. onValueChanged runs on this instance in both cases.
    */
   public void setValue2(double value) {
      double newValue = MathUtil.roundToStep(value, this.step);
      if (this.linked) {
         this.linkedSlider.setValue2(newValue);
      } else {
         this.value = newValue;
      }

      this.onValueChanged();
   }

   /**
    * Same snapping and forwarding as setValue2, but with no change notification.
    */
   public void setRoundedValueQuiet(double value) {
      double rounded = MathUtil.roundToStep(value, this.step);
      if (this.linked) {
         this.linkedSlider.setRoundedValueQuiet(rounded);
      } else {
         this.value = rounded;
      }

   }

   protected double getValueWidth() {
      // Pixel length of the filled part, taken from this slider's own value field: min 0, max 10,
      // value 5 and width 100 give 50.
      return (this.value - this.min) / (this.max - this.min) * this.getWidth();
   }

   protected double getTrackWidth() {
      // Height minus twice the inset; draw uses it to place the value text above the track.
      return this.getHeight() - this.getValue() * 2.0D;
   }

   @Override
   public void draw(boolean focused) {
      // Ends the drag once mouse button 0 is released, so later update calls stop following the
      // pointer.
      if (this.isEnabled2() && !Input.isMouseButtonDown(0)) {
         this.setEnabled2(false);
      }

      if (this.linked) {
         // A linked slider sizes its label to the label text width plus 2.
         this.label.setWidth(this.getFont().getTextWidth(this.labelText) + 2.0D);
      }

      if (this.isHovered() && !this.linked && this.showTooltip) {
         // Blending uses source alpha and texturing is off for the plain quads. Texturing comes
         // back on before the text is drawn, and blending is turned off at the end.
         GL11.glEnable(GL11.GL_BLEND);
         GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
         GL11.glEnable(GL11.GL_ALPHA_TEST);
         GL11.glDisable(GL11.GL_TEXTURE_2D);
         double h = 3.0D;
         double w = this.getWidth() - h;
         double imageOffset = 2.0D;
         double thickness = 1.0D;
         double xStart = this.getX() - thickness / 2.0D;
         double xEnd = this.getX() + w - thickness;
         double y = this.getY() + imageOffset;
         Color c = Color.BLACK.brighter();
         ImageRenderer.drawTexturedRect(c, (float)xStart, (float)y, Strings.getString(5720), 2.0F, 3.0F, false);
         ImageRenderer.drawTexturedRect(c, (float)xEnd, (float)y, Strings.getString(5721), (float)thickness * 2.0F, (float)h, false);
         double trackStart = xStart + thickness;
         Mouse.drawQuad(c, trackStart, y + h, trackStart + w - thickness, y + h, trackStart + w - thickness, y, trackStart, y);
         double valueAdjustment = -2.5D;
         // Shifts the knob left as the fill grows: a fill up to 1 gives 0, up to 3 gives -0.5, up
         // to 5 gives -1, up to 7 gives -1.5, and anything larger gives -2.5. Boundary values take
         // the first matching branch, so a fill of exactly 3 gives -0.5.
         if (this.getValueWidth() <= 1.0D) {
            valueAdjustment = 0.0D;
         } else if (this.getValueWidth() >= 1.0D && this.getValueWidth() <= 3.0D) {
            valueAdjustment = -0.5D;
         } else if (this.getValueWidth() >= 3.0D && this.getValueWidth() <= 5.0D) {
            valueAdjustment = -1.0D;
         } else if (this.getValueWidth() >= 5.0D && this.getValueWidth() <= 7.0D) {
            valueAdjustment = -1.5D;
         }

         Mouse.drawQuad(this.getColor(), trackStart, y + h, trackStart + this.getValueWidth() - thickness, y + h, trackStart + this.getValueWidth() - thickness, y, trackStart, y);
         Color myColor = this.getColor();
         Color opaque = new Color(myColor.getRed(), myColor.getGreen(), myColor.getBlue(), 255);
         ImageRenderer.drawTexturedRect(opaque, (float)xStart, (float)y, Strings.getString(5722), 2.0F, 3.0F, false);
         // Example: x 100, fill 50, inset 0.5 and adjustment -2.5 put the knob at 147.
         double knobX = this.getX() + this.getValueWidth() + this.getValue() + valueAdjustment - 1.0D;
         ImageRenderer.drawTexturedRect(this.getColor(), (float)knobX, (float)y, Strings.getString(5723), (float)thickness * 2.0F, (float)h, false);
         // The translucent halo around the knob appears only while the slider has keyboard
         // control.
         if (this.isEnabled()) {
            ImageRenderer.drawTexturedRect(new Color(myColor.getRed(), myColor.getGreen(), myColor.getBlue(), 150), (float)knobX - 1.5F, (float)y - 2.0F, Strings.getString(5724), 7.0F, 7.0F, false);
         }

         ImageRenderer.drawTexturedRect(ColorUtil.blend(this.getColor(), 80, 240), (float)knobX - 1.0F, (float)y - 1.5F, Strings.getString(5725), 6.0F, 6.0F, false);
         GL11.glEnable(GL11.GL_TEXTURE_2D);
         String formatted = "";
         // The text stays empty without a formatter. With an empty name the value is truncated to
         // an int instead of formatted, and then the suffix is appended.
         if (this.formatter != null) {
            if (this.name.isEmpty()) {
               formatted = (int)this.value + "";
            } else {
               formatted = this.formatter.formatDouble(this.value);
            }

            formatted = formatted + this.suffix;
         }

         FontRenderer2 fr = Client.instance.getFontManager().getScaledFontRenderer(0.75D);
         // Right-aligned 2 units inside the right edge, and raised above the track by the track
         // height.
         fr.drawString(formatted, this.getX() + (this.getWidth() - fr.getStringWidth(formatted)) - 2.0D, this.getY() - this.getTrackWidth() + 1.0D, -1);
         GL11.glDisable(GL11.GL_BLEND);
      }

      super.draw(focused);
   }

   public Double getValueBoxed() {
      // Reads through linkedSlider when linked, matching where setValue2 stores.
      return this.linked ? this.linkedSlider.getValueBoxed() : this.value;
   }

   public String getName() {
      return this.name;
   }

   @Override
   public void setHeight(double height) {
      // A linked slider passes the new height to its label and to linkedSlider as well.
      super.setHeight(height);
      if (this.linked) {
         this.label.setHeight(height);
         this.linkedSlider.setHeight(height);
      }

   }

   public String getSuffix() {
      return this.suffix;
   }

   @Override
   public void setFocused(boolean focused) {
      super.setFocused(focused);
      if (this.linked) {
         this.linkedSlider.setFocused(focused);
      }

   }

   static void clinitProxy() {
   }

   /**
    * Arguments run max before min. linkedSlider starts as this and linked as false, so every
    * forwarding branch stays off until those fields change. A change handler is registered with a
    * null setting, and setColor is re-run with the current colour so the override applies.
    */
   public LinkedSlider(double max, double min, double step, String name, String suffix, String labelText) {
      this.lastError = 0.0D;
      this.previousTarget = 0.0D;
      this.integral = 0.0D;
      this.scale = 0.5D;
      this.showTooltip = true;
      this.max = max;
      this.min = min;
      this.step = step;
      this.suffix = suffix;
      this.labelText = labelText;
      this.name = name;
      this.formatter = new DecimalFormatter(name);
      this.linkedSlider = this;
      this.linked = false;
      this.addSetting((Setting)null, new ActionHandler2(this));
      this.setColor(this.getColor());
      this.setBackgroundColor(new Color(110, 110, 110, 70));
   }

   public LinkedSlider(double max, double min, String name, String suffix, String labelText) {
      // Defaults step to 0.1.
      this(max, min, 0.1D, name, suffix, labelText);
   }

   /**
    * The class of the object whose setting this slider shows, or null before a setting is shown.
    */
   public Class getBindingTarget() {
      // The model is checked before its owner, so neither null is dereferenced.
      Setting model = this.getModel();
      return model == null || model.getOwner() == null ? null : model.getOwner().getClass();
   }
}
