/*
 * Builds a panel from a title label, a header button inside a glowing box, and a grid of option
 * buttons taken from the ToggleOption3 features passed in. The chosen feature is held in item.
 * setItem shows that feature's name on the header and asks its owner to lay out again. Size
 * changes are passed down to the header, the option buttons and the label. While hovered, the
 * panel draws a translucent overlay whose alpha is the ValueHolder3 value.
 */
import java.awt.Color;
import java.util.List;

import org.lwjgl.opengl.GL11;

public class ItemListPanel extends BaseComponent implements Toggleable, ValueHolder3 {
   private final Button header;
   private final GlowPanel children;
   private Feature item;
   private TextLabel label;
   private final GlowPanel headerBox = new GlowPanel(false);
   private static final int SPACING = 2;
   private final int columns;
   /**
    * Overlay opacity that render reads through getValue; it is 0.5 until setValue changes it.
    */
   private double alpha = 0.5D;

   /** An untitled single-column list, filled later. */
   public ItemListPanel() {
      this("", 1);
   }

   public ItemListPanel(String title, int cols, Feature... items) {
      this.columns = cols;
      this.setConstraints(new Constraints(0.0D, 0.0D, 5000, 1, new Insets(0, 0, 0, 0)));
      this.label = new TextLabel(title, Align.CENTER, 0.7D);
      this.label.setTextColor(Color.WHITE);
      this.label.setShadow(false);
      this.header = new Button("", true);
      this.header.setShadow(false);
      this.header.getLabel().setTextColor(Color.WHITE);
      this.header.getLabel().setShadow(false);
      this.header.setHandler(new ClickHandler4(this));
      this.headerBox.setConstraints(new Constraints(0.0D, 0.0D, 1, 2, new Insets(0, 0, 0, 0)));
      this.headerBox.addChild(this.header);
      this.headerBox.setTextColor(new Color(120, 120, 120));
      this.headerBox.setShadow(false);
      this.headerBox.setGlowing(true);
      this.children = new GlowPanel(false);
      this.children.setEnabled3(false);
      // Rows are sized by items.length, even though only the ToggleOption3 items get a button
      // below.
      this.children.setConstraints(new Constraints(0.0D, 0.0D, items.length, cols, new Insets(0, 2, 0, 2)));

      // Each option's own button gets a click handler tied to this panel; the extra
      // ToggleListener2 is attached only in single-column layouts.
      for (Feature f : items) {
         if (f instanceof ToggleOption3) {
            ToggleOption3 option = (ToggleOption3)f;
            Button button = option.getSetting();
            button.setHandler(new OptionClickListener(this, option, f));
            if (cols == 1) {
               button.addListener(new ToggleListener2(this, f));
            }

            this.children.addChild(button);
         }
      }

      this.addChild(this.label);
      this.addChild(this.headerBox);
      this.addChild(this.children);
   }

   static Feature peekItem(ItemListPanel panel) {
      return panel.item;
   }

   /**
    * Entries and the selected entry are reached only through the static accessors below; the next
    * index equals the current entry count, so the first added entry gets 0.
    */
   private final List decorators = new java.util.ArrayList();
   private final List entries = new java.util.ArrayList();
   private ItemListPanel4 selected;

   /** The entries added to the list, in order. */
   static List getEntries(ItemListPanel panel) {
      return panel.entries;
   }

   /** The index the next added entry gets. */
   static int getNextIndex(ItemListPanel panel) {
      return panel.entries.size();
   }

   static ItemListPanel4 getSelected(ItemListPanel panel) {
      return panel.selected;
   }

   static void setSelected(ItemListPanel panel, ItemListPanel4 entry) {
      panel.selected = entry;
   }

   /** What is drawn over the panel besides its choices. */
   public List getDecorators() {
      return this.decorators;
   }

   public Feature getItem() {
      return this.item;
   }

   /**
    * f must be non-null: describeItem calls toString on it, and getOwner is called on it
    * afterwards.
    */
   public void setItem(Feature f) {
      this.item = f;
      this.header.getLabel().setDisplayText(this.describeItem(f));
      this.item.getOwner().layout();
   }

   private String describeItem(Feature f) {
      if (f instanceof Named) {
         return f.getName();
      } else {
         return f.toString();
      }
   }

   @Override
   public void render(boolean background) {
      super.render(background);
      // The overlay is drawn only while hovered; texturing is switched off for the flat fills and
      // back on afterwards, and blending is left disabled.
      if (this.isHovered()) {
         GL11.glEnable(GL11.GL_BLEND);
         GL11.glDisable(GL11.GL_TEXTURE_2D);
         GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
         // isEnabled is true while the option grid is not hovered, so the overlay covers the
         // header box alone; when the grid is hovered, the header box and the grid get separate
         // fills.
         if (this.isEnabled()) {
            Mouse.drawPanel(new Color(45, 45, 45), this.getValue(), this.headerBox, 4);
         } else {
            Mouse.drawPanel(new Color(45, 45, 45), this.getValue(), this.headerBox, 0, 2, 1);
            Mouse.drawPanel(new Color(45, 45, 45), this.getValue(), this.children, 0, 2, 3);
         }

         GL11.glEnable(GL11.GL_TEXTURE_2D);
         GL11.glDisable(GL11.GL_BLEND);
      }

   }

   @Override
   public boolean isEnabled() {
      return !this.children.isHovered();
   }

   @Override
   public void setHeight(double height) {
      super.setHeight(height);
      this.header.setHeight(height);
      this.headerBox.setHeight(height);

      // Every option button takes the full panel height, and the title label takes 60% of it; a
      // height of 20 gives the label 12.
      for (ColorScheme c : (List<ColorScheme>) this.children.getChildren()) {
         c.setHeight(height);
      }

      if (this.label != null) {
         this.label.setHeight(height * 0.6D);
      }

   }

   @Override
   public void setEnabled(boolean enabled) {
      // Forwards to the option grid, which the constructor starts disabled.
      this.children.setEnabled3(enabled);
   }

   @Override
   public void setValue(double alpha) {
      this.alpha = alpha;
   }

   @Override
   public double getValue() {
      return this.alpha;
   }

   @Override
   public void setWidth(double width) {
      super.setWidth(width);
      this.header.setWidth(width);

      for (ColorScheme c : (List<ColorScheme>) this.children.getChildren()) {
         // Options share the width left after 4 units, matching the grid's two side insets of 2;
         // width 100 with 2 columns gives each option 48.
         c.setWidth((width - 4.0D) / this.columns);
      }

      if (this.label != null) {
         this.label.setWidth(width);
      }

   }
}
