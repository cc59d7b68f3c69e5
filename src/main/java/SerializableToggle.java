/*
 * A Button subclass that draws a named row with a checkbox and keeps an enabled flag that refresh
 * flips and setActive sets. The constructor adds this row, a 12×12 colour button (ColorPickHandler
 * with the ListSetting2) and a 2-high spacer label to the container, in that order. toJson stores
 * the name behind a prefix in UTF-8 Base64, together with the flag. fromJson reads each field back
 * only if its key is present, decoding the name when it carries the prefix.
 */
import com.google.gson.JsonObject;

import java.awt.Color;

import org.lwjgl.opengl.GL11;

public class SerializableToggle extends Button implements Switchable {
   private boolean enabled = true;
   private String name;
   /**
    * Supplies the background colour of the row.
    */
   private final ListSetting2 color;

   @Override
   public void render(boolean state) {
      super.render(state);
      TextRenderer fontRenderer = FontProvider.getFontRenderer();
      String title = this.name;
      // The background is drawn one shade darker while isVisible is true.
      RenderUtil.fillRectColor(
         this.getX(),
         this.getY(),
         this.getX() + this.getWidth(),
         this.getY() + this.getHeight(),
         this.isVisible() ? this.color.getBackgroundColor().darker() : this.color.getBackgroundColor()
      );
      GL11.glColor4d(1.0D, 1.0D, 1.0D, 1.0D);
      fontRenderer.drawStringScaled(title, this.getX() + 15.0D, this.getY() + 4.0D, -1, 0.5D);
      // An outer 12×12 square in a fixed colour with a black 8×8 square inset by 2 on each side;
      // the tick is drawn over that inner square.
      RenderUtil.fillRect(this.getX(), this.getY(), this.getX() + 12.0D, this.getY() + 12.0D, 1342177280);
      RenderUtil.fillRect(this.getX() + 2.0D, this.getY() + 2.0D, this.getX() + 10.0D, this.getY() + 10.0D, Color.BLACK.getRGB());
      // The white fill and the image appear only when the flag is set.
      if (this.isActive()) {
         RenderUtil.fillRectColor(this.getX() + 2.0D, this.getY() + 2.0D, this.getX() + 10.0D, this.getY() + 10.0D, Color.WHITE);
         ImageRenderer.drawImage(
            Color.BLACK, (float)this.getX() + 2.0F, (float)this.getY() + 2.0F, Strings.get(4721), 8.0F, 8.0F, false
         );
      }
   }

   @Override
   public boolean isActive() {
      return this.enabled;
   }

   @Override
   public void setActive(boolean active) {
      this.enabled = active;
   }

   public JsonObject toJson() {
      JsonObject json = new JsonObject();
      // Encoding the name keeps any character in it from affecting the JSON value or the prefix
      // check on load.
      String encodedName = Strings.get(4722) + TextUtil.encodeUtf8Base64(this.name);
      json.addProperty(Strings.get(4723), encodedName);
      json.addProperty(Strings.get(4724), this.enabled);
      return json;
   }

   public void fromJson(JsonObject json) {
      if (json.get(Strings.get(4725)) != null) {
         this.name = json.get(Strings.get(4726)).getAsString();
         if (this.name.startsWith(Strings.get(4727))) {
            // Keeps the second piece after the split; a stored name with nothing after the
            // separator throws ArrayIndexOutOfBoundsException.
            this.name = TextUtil.decodeUtf8Base64(this.name.split(Strings.get(4728))[1]);
         }
      }

      if (json.get(Strings.get(4729)) != null) {
         this.enabled = json.get(Strings.get(4730)).getAsBoolean();
      }
   }

   @Override
   public String toString() {
      return this.name;
   }

   public String getName() {
      return this.name;
   }

   @Override
   public void refresh() {
      this.enabled = !this.enabled;
   }

   public SerializableToggle(MarkerInterface2 container, String name, ListSetting2 color) {
      // The inherited label gets empty text because render draws the name itself.
      super("", false);
      this.color = color;
      this.name = name;
      this.setConstraints(new Constraints(2.0D, 10.0D, 1, 1, new Padding(0, 0, 0, 0)));
      this.setHeight(12.0D);
      // Takes the container's width at construction and does not follow later resizes.
      this.setWidth(container.getWidth());
      this.setHandler(new SerializableToggleHandler(this));
      // This button is added after the row itself, so it sits next to it in the container.
      Button colorButton = new Button(Strings.get(4720), true);
      colorButton.setHeight(12.0D);
      colorButton.setWidth(12.0D);
      colorButton.setHandler(new ColorPickHandler(this, color));
      container.addChild(this);
      container.addChild(colorButton);
      TextLabel spacer = new TextLabel("", Align.LEFT, 1.0D);
      spacer.setHeight(2.0D);
      container.addChild(spacer);
   }

   static void clinitProxy() {
   }
}
