/*
 * An Action bound to a SearchBox that empties the search field's default text and reapplies the
 * text. It then deactivates every active module that is not a LinkedRow, recording each one in
 * RegionSelectPanel.pendingRegions. Depending on RegionSelectPanel.debugEnabled, it switches off
 * one panel and reloads another, and finally hides the box's clear icon.
 */
import java.util.ArrayList;
import java.util.Iterator;

class RefreshTask implements Action {
      final SearchBox parent;

      @Override
      public void execute() {
            SearchBox.searchFieldOf(parent).setDefaultText("");
            parent.applyText();
            // A new list is made on each run, so modules recorded by an earlier run are dropped.
            RegionSelectPanel.pendingRegions = new ArrayList<>();
            Iterator iter = ModuleScreen.getModules().iterator();
            while (true) {
                  if (!iter.hasNext()) {
                        // Reached only after every module has been checked, so the panels are
                        // toggled and reloaded once per run.
                        if (!RegionSelectPanel.debugEnabled) {
                              ModuleScreen.toggleModule(RegionSelectPanel.class, false);
                              ((ModuleListPanel2) ModuleScreen.getModule(ModuleListPanel2.class)).reloadEntries();
                        } else {
                              ModuleScreen.toggleModule(ShieldNode.class, false);
                              ((EntryListPanel4) ModuleScreen.getModule(EntryListPanel4.class)).reloadEntries();
                        }
                        SearchBox.clearIconOf(parent).setVisible(false);
                        return;
                  }
                  BaseNode2 module = (BaseNode2) iter.next();
                  // Inactive modules and LinkedRow instances are neither recorded nor touched.
                  if (!(module instanceof LinkedRow) && module.isActive()) {
                        RegionSelectPanel.pendingRegions.add(module);
                        module.setActive(false, false);
                  }

            }
      }

      RefreshTask(SearchBox searchBox) {
            parent = searchBox;
      }
}
