/*
 * Builds and tracks the GUI's draggable windows. loadModules creates a CategoryPanel for each
 * category that ends up with modules, then a fixed set of panels, and publishes many of them
 * through static fields. It then lays them out, copies them into moduleList and lets ModuleScreen
 * initialise. toJson saves either the ModuleScreen nodes or the windows, depending on edit mode.
 * updateFromJson pushes each saved entry to the nodes whose names match and to the window whose
 * title matches. Both lists are CopyOnWriteArrayList, so loops iterate a snapshot even if the list
 * changes meanwhile.
 */
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ModuleRegistry {
   public static SkillTreeView loginPanel;
   public static ServerPanel2 serverPanel;
   public static ChatPanel2 settingsPanel;
   public static PlayerListPanel accountPanel;
   public static ThemePanel homePanel;
   public static ChatPanel statusPanel;
   public static HotbarMenu overlayPanel;
   public static ContainerGroup defaultPanel;
   public static EntryListPanel mapPanel;
   public static AttachedPanel footerPanel;
   public static BuddyListPanel window;
   public static SequencerPanel inventoryPanel;
   public static ProfileManagerPanel chatBox;
   /**
    * Working list that loadModules builds and lays out before copying it into moduleList.
    */
   private final List modules;
   public static SearchPanel2 toolbarPanel;
   public static ConfigPanel sidebarPanel;
   /**
    * List returned by getModuleList and searched by findModuleByName; it is filled only at the end
    * of loadModules.
    */
   private final List moduleList;
   public static LobbyScreen minimapPanel;
   public static WorldPanel worldPanel;
   // The names ModuleScreen groups the windows by.
   public static ThemePanel themePanel;
   public static DraggableWindow mainPanel;
   public static DraggableWindow secondaryPanel;
   public static DraggableWindow tertiaryPanel;
   public static DraggableWindow hudPanel;
   public static ContainerGroup moduleCatalog;

   public ModuleRegistry() {
      this.modules = new CopyOnWriteArrayList<Object>();
      this.moduleList = new CopyOnWriteArrayList<Object>();
   }

   /**
    * Nulls most panel fields, but themePanel, mainPanel, secondaryPanel, tertiaryPanel, hudPanel
    * and moduleCatalog are left alone, so they keep their references.
    */
   public static void clearModules() {
      defaultPanel = null;
      accountPanel = null;
      inventoryPanel = null;
      settingsPanel = null;
      minimapPanel = null;
      statusPanel = null;
      chatBox = null;
      window = null;
      loginPanel = null;
      overlayPanel = null;
      serverPanel = null;
      worldPanel = null;
      mapPanel = null;
      homePanel = null;
      sidebarPanel = null;
      toolbarPanel = null;
      footerPanel = null;
   }

   public void updateFromJson(JsonArray array) {
      // Only the first element of the outer array is read, and it must itself be an array; an
      // empty outer array changes nothing.
      if (array.size() != 0) {
         JsonArray entries = array.get(0).getAsJsonArray();

         for (int i = 0; i < entries.size(); i++) {
            JsonElement element = entries.get(i);
            if (element.isJsonObject() && !element.isJsonNull()) {
               JsonObject object = element.getAsJsonObject();
               // Only objects that pass both key checks are applied; other elements are skipped.
               if (object.get(Strings.getString(2963)) != null && !object.get(Strings.getString(2964)).isJsonNull()) {
                  // Every node whose name equals the entry's name string receives the whole
                  // object, so duplicate names all get updated.
                  for (BaseNode2 node : (List<BaseNode2>) ModuleScreen.getModules()) {
                     if (node.getName().equals(object.get(Strings.getString(2965)).getAsString())) {
                        node.updateFromJson(object);
                     }
                  }

                  // The same entry can also reach a window, matched by title without regard to
                  // case, so one entry may update both a node and a window.
                  DraggableWindow panel = this.findModuleByName(object.get(Strings.getString(2966)).getAsString());
                  if (panel != null) {
                     panel.applyJson(object);
                  }
               }
            }
         }
      }
   }

   /**
    * Linear search over moduleList that returns the first window whose title matches without
    * regard to case, or null. It finds nothing before loadModules has filled the list.
    */
   public DraggableWindow findModuleByName(String name) {
      for (DraggableWindow panel : (List<DraggableWindow>) this.getModuleList()) {
         if (panel.getTitleLabel().getText().equalsIgnoreCase(name)) {
            return panel;
         }
      }

      return null;
   }

   public List getModuleList() {
      return this.moduleList;
   }

   public JsonArray toJson() {
      JsonArray array = new JsonArray();
      // The saved array holds node JSON in edit mode and window JSON otherwise.
      if (ModuleScreen.instance.isEditMode()) {
         for (BaseNode2 node : (List<BaseNode2>) ModuleScreen.getModules()) {
            array.add(node.toJson());
         }
      } else {
         for (DraggableWindow panel : (List<DraggableWindow>) this.getModuleList()) {
            array.add(panel.toJson());
         }
      }

      return array;
   }

   /**
    * Resets only five of the panel fields.
    */
   static void initStatic() {
      chatBox = null;
      window = null;
      loginPanel = null;
      sidebarPanel = null;
      toolbarPanel = null;
   }

   public void loadModules() {
      List categories = Category.values();
      // Both lists are cleared first, so calling loadModules again rebuilds them instead of adding
      // duplicates.
      this.modules.clear();
      this.getModuleList().clear();

      for (Category category : (List<Category>) categories) {
         // The BLACK and WHITE categories never get a panel.
         if (!category.equals(Category.BLACK) && !category.equals(Category.WHITE)) {
            CategoryPanel categoryPanel = new CategoryPanel(category);
            // The modules are copied and sorted by NameComparator once per category, so each panel
            // adds its modules in that sorted order.
            List<Module2> sortedModules = new ArrayList<Module2>(Client.instance.getModuleManager().getModules());
            Collections.sort(sortedModules, new NameComparator());

            for (Module2 module : (List<Module2>) sortedModules) {
               if (module.getCategory() == category) {
                  categoryPanel.addModule(module);
               }
            }

            categoryPanel.layout2();
            // A category panel whose item panel has no children after layout is dropped.
            if (categoryPanel.getItemPanel().getChildren().size() > 0) {
               this.modules.add(categoryPanel);
            }
         }
      }

      ThemePanel themePanel;
      // Each fixed panel is added to modules and also stored in its static field so other code can
      // reach it directly.
      this.modules.add(themePanel = new ThemePanel());
      homePanel = themePanel;
      PlayerListPanel playerListPanel;
      this.modules.add(playerListPanel = new PlayerListPanel());
      accountPanel = playerListPanel;
      ChatPanel chatPanel;
      this.modules.add(chatPanel = new ChatPanel());
      statusPanel = chatPanel;
      ChatPanel2 chatPanel2;
      this.modules.add(chatPanel2 = new ChatPanel2());
      settingsPanel = chatPanel2;
      LobbyScreen lobbyScreen;
      this.modules.add(lobbyScreen = new LobbyScreen());
      minimapPanel = lobbyScreen;
      this.modules.add(new Player());
      this.modules.add(new TargetTracker());
      this.modules.add(new ModuleWindow());
      ContainerGroup containerGroup;
      this.modules.add(containerGroup = new ContainerGroup());
      defaultPanel = containerGroup;
      EntryListPanel entryListPanel;
      this.modules.add(entryListPanel = new EntryListPanel());
      mapPanel = entryListPanel;
      WorldPanel newWorldPanel;
      this.modules.add(newWorldPanel = new WorldPanel());
      worldPanel = newWorldPanel;

      // This loop sees the category panels and fixed panels added so far; ServerPanel2 and
      // AttachedPanel are added afterwards, so their options menus never go to defaultPanel.
      // defaultPanel must already be set here.
      for (DraggableWindow panel : (List<DraggableWindow>) this.modules) {
         if (panel.initOptions()) {
            defaultPanel.addMenu(panel.getOptionsMenu());
         }
      }

      // Lays out the default panel once every options menu has been added to it.
      defaultPanel.layout();
      ServerPanel2 newServerPanel;
      this.modules.add(newServerPanel = new ServerPanel2());
      serverPanel = newServerPanel;
      AttachedPanel attachedPanel;
      this.modules.add(attachedPanel = new AttachedPanel());
      footerPanel = attachedPanel;
      // These fields are second names for panels created above, and they keep them even after
      // clearModules runs.
      ModuleRegistry.themePanel = homePanel;
      mainPanel = statusPanel;
      secondaryPanel = settingsPanel;
      tertiaryPanel = accountPanel;
      hudPanel = footerPanel;
      moduleCatalog = defaultPanel;
      // window is not assigned in loadModules, so it must already be non-null when this runs.
      window.addListener(new ScreenListener2(this));
      // The hotbar menu is stored statically but not added to modules, so it is not laid out or
      // listed.
      overlayPanel = new HotbarMenu();
      // Layout runs on modules before they are copied into moduleList, and ModuleScreen
      // initialises only after that copy.
      this.layoutModules();
      this.getModuleList().addAll(this.modules);
      ModuleScreen.initModules();
   }

   /**
    * Stacks unpinned windows at x 90, with y stepping by 22 in list order; pinned windows keep
    * their place. The default panel instead goes to (5, 22) with both enabled flags reversed.
    * Example: three unpinned ordinary windows get y 22, 44 and 66, because the counter is
    * increased before use.
    */
   public void layoutModules() {
      int offsetY = 0;

      for (DraggableWindow panel : (List<DraggableWindow>) this.modules) {
         if (!panel.isPinned()) {
            if (!panel.equals(defaultPanel)) {
               panel.setEnabled3(false);
               panel.setEnabled(true);
               panel.setX(90.0);
               panel.setY(offsetY += 22);
            } else {
               panel.setEnabled3(true);
               panel.setEnabled(false);
               panel.setX(5.0);
               panel.setY(22.0);
            }

            // An active options menu is refreshed so it follows its window's new position.
            if (panel.getOptionsMenu() != null && panel.getOptionsMenu().isActive()) {
               panel.getOptionsMenu().refresh();
            }
         }
      }

      // Focus is cleared after layout.
      ModuleScreen.setFocusedComponent(null);
   }
}
