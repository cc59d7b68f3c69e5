/*
 * A draggable window for one Category that lists that category's modules. addModule collects
 * items, and layout2 builds a ServerPanel for each item, fills it with setting widgets, adds it to
 * the scroll box (except the Tracers module), and widens the window to fit the widest panel.
 * render then fixes the width at the stored base value, adding 5 while the scroll box shows its
 * arrow, and sizes the toggle button. render reads baseHeight, which only layout2 sets, so until
 * layout2 runs the window shrinks to width 0 or 5.
 */
import java.util.ArrayList;
import java.util.List;

public class CategoryPanel extends DraggableWindow {
   private final Category module;
   private final ScrollableBox expandButton;
   /**
    * Despite its name, this holds the window width computed by layout2, not a height.
    */
   private double baseHeight;
   private final List items = new ArrayList();
   /**
    * Created at field initialisation, before the constructor body sets its height, font size and
    * handler.
    */
   private final Button toggleButton = new Button(Strings.get(1194), true);

   public Category getModule() {
      return this.module;
   }

   public Category getCategory() {
      return this.module;
   }

   public String getCategoryName() {
      return this.module.getName();
   }

   /** The panel's place among the category panels, in the categories' order. */
   public int getSlotIndex() {
      // Returns -1 if the category is not in the list.
      return Category.values().indexOf(this.module);
   }

   public void addModule(Module2 item) {
      this.items.add(item);
   }

   @Override
   public void render(boolean state) {
      super.render(state);
      if (this.expandButton.isArrowVisible()) {
         // With a base of 84 the window becomes 89 while the arrow shows, and 84 otherwise.
         this.setWidth(this.baseHeight + 5.0D);
      } else {
         this.setWidth(this.baseHeight);
      }

      int visibleCount = 0;
      // Runs every frame: each item that is not hidden and reports enabled gets
      // setEnabled3(false).
      for (Module2 item : (List<Module2>) this.items) {
         if (!item.isHidden()) {
            ++visibleCount;
            if (item.isEnabled()) {
               item.setEnabled3(false);
            }
         }
      }

      this.toggleButton.setEnabled3(false);
      // Kept 3 narrower than the window, recomputed each frame after the width above is set.
      this.toggleButton.setWidth(this.getWidth() - 3.0D);
   }

   public CategoryPanel(Category category) {
      super(category.getName(), false);
      this.module = category;
      this.expandButton = new ScrollableBox(false);
      this.expandButton.setHeight(250.0D);
      this.getItemPanel().addChild(this.expandButton);
      this.toggleButton.setHeight(5.0D);
      this.toggleButton.getLabel().setFontSize(0.5D);
      this.toggleButton.setHandler(new CategoryToggleHandler(this));
      this.getItemPanel().addChild(this.toggleButton);
      // Applied after both children are added.
      this.getItemPanel().setConstraints(new Constraints(0.0D, 0.0D, 5000, 1, new Padding(0, 0, 0, 0)));
      this.setWidth(82.0D);
      this.setHeight(20.0D);
      this.getTitleLabel().setText(category.getCode());
   }

   /**
    * Meant to run once after all addModule calls; each call builds new panels and adds them to the
    * scroll box again.
    */
   public void layout2() {
      double width = this.getWidth();
      double maxPanelWidth = 0.0D;

      for (Module2 item : (List<Module2>) this.items) {
         ServerPanel panel = new ServerPanel(item);
         item.attachPanel(panel);
         panel.setPinned(item.isPinned());
         panel.setGlowing(true);
         panel.setHeight(14.0D);
         // Read right after setHeight, before any setting widgets are added.
         double panelWidth = panel.getWidth();
         if (panelWidth > maxPanelWidth) {
            maxPanelWidth = panelWidth;
         }

         for (Setting setting : (List<Setting>) item.getSettings()) {
            // Settings without a widget get nothing in the panel.
            if (setting.getWidget() == null) {
               continue;
            }
            panel.addSettingWidget(setting.getWidget());
         }

         // Tracers entries are not added to the list
         if (item.getClass().equals(TracersModule.class)) {
            continue;
         }
         // The Tracers panel is still created, attached to its item and resized below; it only
         // stays out of the scroll box.
         this.expandButton.addContent(panel);
      }

      if (maxPanelWidth > width) {
         width = maxPanelWidth;
      }

      // Example: window 82 and widest panel 100 give width 100, totalWidth 102, each panel 98, and
      // a window and baseHeight of 102.
      double totalWidth = width + 2.0D;
      for (Module2 item : (List<Module2>) this.items) {
         item.getPanel().setWidth(totalWidth - 4.0D);
      }

      this.setWidth(totalWidth);
      this.baseHeight = this.getWidth();
   }

   static void clinitProxy() {
   }
}
