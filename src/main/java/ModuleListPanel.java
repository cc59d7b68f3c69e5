/*
 * A GlowPanel, hidden at first, that owns a list of Game entries and two buttons: a hidden
 * collapse button and an ExpandButton, whose handlers get this panel and the PageListPanel.
 * buildJson writes one array holding each game's toJson. fromJson passes array entries back to the
 * games by position. replaceChildren refills the list in place and caches an ItemSlot for each
 * game.
 */
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.List;

public class ModuleListPanel extends GlowPanel {
   /**
    * Keyed by Game; replaceChildren only adds to it, so games dropped from the list keep their
    * cached entry.
    */
   private final HashMap settingsCache = new HashMap();
   /**
    * The same list object given to the constructor, not a copy, so replaceChildren's clear also
    * empties the caller's list.
    */
   private final List children;
   private boolean expanded;

   public void setExpanded(boolean expanded) {
      this.expanded = expanded;
   }

   static boolean isExpandedOf(ModuleListPanel panel) {
      return panel.expanded;
   }

   static JsonObject toJsonOf(ModuleListPanel panel) {
      return panel.buildJson();
   }

   public List getGames() {
      return this.children;
   }

   private JsonObject buildJson() {
      JsonObject json = new JsonObject();
      JsonArray array = new JsonArray();

      for (Game game : (List<Game>) this.children) {
         array.add(game.toJson());
      }

      json.add(Strings.get(2007), array);
      return json;
   }

   public void fromJson(JsonObject json) {
      // Gson returns null for a missing key, so size() then throws NullPointerException.
      JsonArray array = json.getAsJsonArray(Strings.get(2008));

      // Matches by index: more array entries than games throws IndexOutOfBoundsException, and
      // fewer leaves the remaining games unchanged.
      for(int i = 0; i < array.size(); ++i) {
         JsonObject entry = array.get(i).getAsJsonObject();
         ((Game)this.getGames().get(i)).load(entry);
      }

   }

   public void replaceChildren(List games) {
      // If games is this very list, clear empties it first and nothing is added back.
      this.children.clear();
      int index = 0;

      while(index < games.size()) {
         Game game = (Game)games.get(index);
         this.children.add(game);
         this.settingsCache.put(game, (new ItemSlot(0, false)).setState(game));
         ++index;
      }
   }

   public ModuleListPanel(PageListPanel pageList, List games) {
      super(false);
      this.setVisible(false);
      this.children = games;
      this.setTextColor(Client.instance.getResources().icons.getTargetColor());
      this.setConstraints(new Constraints(0.0D, 0.0D, 1, 2, new Padding(0, 0, 1, 0)));
      Button collapseButton = new Button(Strings.get(2006), false);
      collapseButton.setHeight(10.0D);
      collapseButton.setWidth(8.0D);
      collapseButton.setVisible(false);
      collapseButton.setHandler(new CollapseAllHandler(this, pageList));
      // Added before the collapse button, so it comes first among the children.
      Button expandButton = new ExpandButton(this, true, games);
      expandButton.setHeight(10.0D);
      expandButton.setWidth(65.0D);
      expandButton.setHandler(new ExpandHandler(this, pageList));
      this.addChild(expandButton);
      this.addChild(collapseButton);
   }

   static void clinitProxy() {
   }
}
