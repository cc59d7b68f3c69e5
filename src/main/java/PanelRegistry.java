/*
 * Holds a static handle to the most recently constructed registry and fills it with one activated
 * Container per module from the client's module registry. reloadPanels and findPanelFor both go
 * through that static instance, so a PanelRegistry must be constructed before either is called.
 */
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class PanelRegistry extends Callback3 {

   private static PanelRegistry instance;

   static void clinitProxy() {
   }

   public static PanelRegistry getInstance() {
      return instance;
   }

   /**
    * Children are scanned in order, and the first Container whose module equals the argument is
    * returned. If nothing matches, the result is null.
    */
   public static Container findPanelFor(Module2 module) {
      for (Widget2 window : (List<Widget2>) instance.getChildren()) {
         if (window instanceof Container && ((Container) window).getModule().equals(module)) {
            return (Container) window;
         }
      }

      return null;
   }

   @Override
   public void onOpen() {
   }

   public PanelRegistry() {
      super(Category.WHITE);
      instance = this;
   }

   @Override
   public void initComponents() {
      itemListItem = new ItemListItem(this, Strings.get( 428), Strings.get( 429));
      setHeader(itemListItem);
   }

   @Override
   public void onClose() {
   }

   public static void reloadPanels() {
      instance.clear();

      // The loop runs over a copy-on-write snapshot of the registry list, so changes to the
      // registry while panels are built do not disturb it.
      for (Module2 module : new CopyOnWriteArrayList<Module2>(Client.instance.getModuleRegistry().getAll())) {
         Container panel = new Container(instance, module);
         instance.addChild(panel);
         panel.activate();
      }

   }
}
