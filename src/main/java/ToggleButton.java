/*
 * A checkbox-style row for an AbstractEntry. The constructor adds this row, a 12×12 options button
 * (EntryToggleHandler) and a 2-high spacer to the container. refresh flips the local flag and
 * passes it to the entry; setActive does nothing, so only refresh changes the state. render draws
 * the entry's name, or a prefixed current value when the title differs from the name and the row
 * is not visible, then a black box and, when enabled, an accent fill with an icon.
 */
import java.awt.Color;

public class ToggleButton extends Button implements Switchable {
   private final AbstractEntry entry;
   /**
    * Starts true without reading the entry, so the two can differ until the first refresh.
    */
   private boolean enabled = true;

   @Override
   public boolean isActive() {
      return this.enabled;
   }

   public String getName() {
      return this.entry.getName();
   }

   public ToggleButton(MarkerInterface2 container, AbstractEntry entry) {
      super("", true);
      this.entry = entry;
      this.setConstraints(new Constraints(2.0D, 10.0D, 1, 1, new Padding(0, 0, 0, 0)));
      this.setHeight(12.0D);
      this.setWidth(container.getWidth());
      this.setHandler(new ToggleClickHandler(this));
      Button optionsButton = new Button(Strings.get(4480), true);
      optionsButton.setHeight(12.0D);
      optionsButton.setWidth(12.0D);
      optionsButton.setHandler(new EntryToggleHandler(this, entry));
      container.addChild(this);
      container.addChild(optionsButton);
      TextLabel spacer = new TextLabel("", Align.LEFT, 1.0D);
      spacer.setHeight(2.0D);
      container.addChild(spacer);
   }

   @Override
   public void refresh() {
      this.enabled = !this.enabled;
      // The entry is updated only here, after the flip.
      this.entry.setEnabledState(this.enabled);
   }

   @Override
   public void setActive(boolean active) {
   }

   @Override
   public void render(boolean state) {
      super.render(state);
      String title = this.entry.getName();
      // The name shows unless the title differs from it and the row is not visible; then the
      // current value is shown instead.
      if (!this.entry.getTitle().equals(this.entry.getName()) && !this.isVisible()) {
         title = Strings.get(4481) + this.entry.getCurrentValue();
      }

      Client.instance
         .getFonts()
         .getDefaultFont()
         .drawString(title, this.getX() + 12.0D, this.getY() + 3.0D, Color.WHITE.getRGB());
      RenderUtil.fillRect(this.getX() + 2.0D, this.getY() + 2.0D, this.getX() + 10.0D, this.getY() + 10.0D, Color.BLACK.getRGB());
      if (this.enabled) {
         RenderUtil.fillRectColor(
            this.getX() + 2.0D, this.getY() + 2.0D, this.getX() + 10.0D, this.getY() + 10.0D, ColorUtil.getAccentColor()
         );
         ImageRenderer.drawImage(
            Client.instance.getResources().icons.getTargetColor(),
            (float)this.getX() + 2.0F,
            (float)this.getY() + 2.0F,
            Strings.get(4482),
            8.0F,
            8.0F,
            false
         );
      }
   }

   static void clinitProxy() {
   }
}
