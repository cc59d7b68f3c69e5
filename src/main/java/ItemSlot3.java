/*
 * Square clickable item slot, 27.5 units on each side. It draws a rounded fill in the highlight
 * color while hovered and the normal color otherwise, adds a glow while selected, and draws the
 * item centered when one is present. The item comes either from an id resolved through
 * ItemType.forId or from a given stack. In every path the display count is copied only when the
 * item is present.
 */
import java.awt.Color;

public class ItemSlot3 extends Button3 {
   private boolean selected;
   private Color normalColor;
   private double size = 27.5D;
   private Color highlightColor;
   private int itemId;
   private ItemStack item;

   public ItemSlot3(Color normalColor, Color highlightColor, int itemId) {
      this.normalColor = normalColor;
      this.highlightColor = highlightColor;
      this.loadItem(itemId);
   }

   /**
    * The stack is stored even when absent; update then skips drawing it because it checks
    * isPresent again.
    */
   public void setItem(ItemStack stack) {
      this.item = stack;
      if (stack.isPresent()) {
         this.setDisplayCount(stack.getDisplayCount());
      }

   }

   @Override
   public double getPreferredWidth() {
      return this.size;
   }

   public ItemSlot3(Color normalColor, Color highlightColor, ItemStack stack) {
      this.normalColor = normalColor;
      this.highlightColor = highlightColor;
      // An absent stack leaves item null and itemId at its default of 0.
      if (stack.isPresent()) {
         this.item = stack;
         this.itemId = stack.getType().getId();
         this.setDisplayCount(stack.getDisplayCount());
      }

   }

   @Override
   public void update() {
      // Centering uses the laid-out height, not size, so the item stays centered even if the slot
      // is stretched.
      double half = this.getHeight() / 2.0D;
      if (this.selected) {
         ShapeRenderer.drawGlowRoundRect(this.getX() + 1.0D, this.getY() + 1.0D, this.size - 1.0D, this.size - 1.0D, Colors.GLOW, 2.0F, 1.0F, 2.0F);
      }

      ShapeRenderer.drawRoundRectSoft(this.getX() + 1.0D, this.getY() + 1.0D, this.size - 2.0D, this.size - 2.0D, this.isHovered() ? this.highlightColor : this.normalColor);
      if (this.item != null && this.item.isPresent()) {
         double scale = 1.0D;
         // With scale 1 the offset is 8, so on a slot 27.5 high the drawing starts at 13.75 - 8 =
         // 5.75 units from the slot's top-left corner.
         double offset = 8.0D * scale;
         ShapeRenderer.drawText(this.item, scale, this.getX() + half - offset, this.getY() + half - offset);
      }

   }

   @Override
   public double getPreferredHeight() {
      return this.size;
   }

   @Override
   public void onDispose() {
   }

   /**
    * itemId is recorded even for an unknown id; in that case the previous item and count are kept.
    */
   public void loadItem(int id) {
      this.itemId = id;
      ItemType type = ItemType.forId(id);
      if (type.isPresent()) {
         this.item = ItemStack.fromType(type);
         this.setDisplayCount(this.item.getDisplayCount());
      }

   }

   @Override
   public void onInit() {
   }

   public void setSelected(boolean selected) {
      this.selected = selected;
   }

   @Override
   public void postUpdate() {
   }
}
