/*
 * Shows one toggle for each available ModuleBase, sorted by NameComparator, in a panel with no
 * border, shadow, title, header or scrollbar and with 50-unit rows. The constructor styles the
 * panel and then calls reloadEntries, which clears the panel and rebuilds it from the service
 * module list. paint draws a two-line placeholder in the middle of the panel whenever
 * hasActiveEntries finds no available ModuleBase.
 */
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class EntryListPanel4 extends BaseNode2 {

   /** The menu this panel belongs to */
   private ShieldNode parentMenu;

   @Override
   public String getTitle() {
      return Strings.get( 6373);
   }

   @Override
   public void paint() {
      super.paint();

      // The live module list is checked on every paint, so the placeholder can appear or vanish
      // without a reload.
      if (! hasActiveEntries() ) {
         FontRenderer2 font = getFont( 0.7d );
         ShapeRenderer.drawString(Strings.get( 6374), getX() + getBoundsWidth() / 2D - 2, getY() + getBoundsHeight() / 2D - 10, 9.6d, 9.6d, Colors.HIGHLIGHT);
         font.drawShadowedString(Strings.get( 6375), getX() + getBoundsWidth() / 2D - font.getStringWidth(Strings.get( 6376)) / 2D, getY() + getBoundsHeight() / 2D + 3, Colors.TEXT);
      }
   }

   @Override
   public void setFocusState( boolean active, boolean focused ) {
      super.setFocusState( active, focused );
   }

   public void reloadEntries() {
      // Clearing first means repeated reloads do not stack duplicate toggles.
      clear();
      int state = 0;

      // The modules are copied into a new list, so sorting does not reorder the service's own
      // collection.
      List<Module2> list = new ArrayList(Client.instance.getServices().getModules());
      list.sort(new NameComparator());

      for ( Module2 panel : list ) {
         // Only ModuleBase instances whose isAvailable is true get a toggle.
         if ( !(panel instanceof ModuleBase) ) {
            continue;
         }

         ModuleBase module = (ModuleBase) panel;

         if ( ! module.isAvailable() ) {
            continue;
         }

         CheckboxModule toggle = new CheckboxModule( module );

         // A module with a special target has its toggle linked to the node that ModuleScreen
         // returns for that target, cast to BaseNode2.
         if (module.getSpecialTarget() != null) {
            toggle.setTarget( (BaseNode2) ModuleScreen.getModule(module.getSpecialTarget()) );
         }

         // updateTarget runs after any setTarget call, so it sees the linked node.
         toggle.updateTarget();
         addChild( toggle, "" );
         state++;
      }
   }

   @Override
   public void onClose() {
   }

   static void clinitProxy() {
   }

   /**
    * Uses the same filter as reloadEntries and stops at the first available ModuleBase. It returns
    * false for an empty list or when no module is available.
    */
   private boolean hasActiveEntries() {
      for (Module2 panel : (Collection<Module2>) Client.instance.getServices().getModules()) {
         if (!(panel instanceof ModuleBase)) {
            continue;
         }

         ModuleBase module = (ModuleBase) panel;

         if (!module.isAvailable()) {
            continue;
         }

         return true;
      }

      return false;
   }

   @Override
   public void onOpen() {
   }

   public EntryListPanel4( ShieldNode parentMenu ) {
      this.parentMenu = parentMenu;
      draggable = false;
      getStyle().setBorderVisible( false );
      getStyle().setShadowVisible(false );
      getStyle().setTitleVisible(false );
      getStyle().setHeaderVisible(false );
      getStyle().setScrollbarVisible(false );
      setCollapsed(false );
      updateSelected(false );
      // The list is filled inside the constructor, so entries exist before the panel is first
      // opened.
      setItemHeight(50 );
      reloadEntries();
   }
}
