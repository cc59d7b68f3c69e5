/*
 * List setting of named toggles, each shown as a GlowPanel inside a scrollable panel. The item
 * list and the entry-to-component map are changed together, so removing an item also removes its
 * component. createWithList builds the SettingsButton, links it as the model, adds one item per
 * string and records the starting list as the pending value. Values are saved as an array of each
 * toggle's JSON. Loading replaces every item with items rebuilt from that array.
 */
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class ListSetting2 extends BaseOption {
   private final List items = new ArrayList();
   /**
    * Maps each toggle to the GlowPanel that addItem created for it, so removeItem can find and
    * detach the component.
    */
   private final HashMap entryComponents = new HashMap();
   protected ScrollableBox panel;
   private final Color backgroundColor;
   public static Color pressedColor;
   public static Color hoverColor;
   public static Color disabledColor;

   /**
    * Collects the names of active toggles in list order. With A active and B inactive, the result
    * is [A].
    */
   public List getSelectedValues() {
      ArrayList selected = new ArrayList();
      Iterator iterator = this.getItems().iterator();

      while(iterator.hasNext()) {
         SerializableToggle item = (SerializableToggle)iterator.next();
         if (item.isActive()) {
            selected.add(item.getName());
         }
      }

      return selected;
   }

   public JsonObject toJson() {
      JsonObject object = super.toJson();
      JsonArray array = new JsonArray();
      Iterator iterator = this.getItems().iterator();

      while(iterator.hasNext()) {
         SerializableToggle item = (SerializableToggle)iterator.next();
         array.add(item.toJson());
      }

      object.add(Strings.get(2853), array);
      return object;
   }

   /**
    * Returns true when an active toggle's name matches, ignoring case. If nothing matches, it
    * returns true only when the list is empty, so an empty list accepts every value. With A active
    * and B inactive, "a" is accepted and "b" is not.
    */
   public boolean accepts(String value) {
      Iterator iterator = this.getItems().iterator();

      SerializableToggle item;
      do {
         if (!iterator.hasNext()) {
            return this.getItems().isEmpty();
         }

         item = (SerializableToggle)iterator.next();
      } while(!item.isActive() || !item.getName().equalsIgnoreCase(value));

      return true;
   }

   public Object getValue() {
      return this.getItems();
   }

   private ListSetting2(Object owner, String name, Color color, SettingsButton button) {
      super(owner, name, button);
      this.backgroundColor = color;
   }

   public Color getBackgroundColor() {
      return this.backgroundColor;
   }

   /**
    * Resets the three shared colors to null.
    */
   static void initStatic() {
      pressedColor = null;
      hoverColor = null;
      disabledColor = null;
   }

   public Object resolve(String name, int index) {
      return this.addItemAt(name, index);
   }

   /**
    * Returns true whenever the stored key matches this setting's full key, ignoring case.
    * Otherwise it falls back to BaseOption's handling.
    */
   public boolean fromJson(JsonObject object) {
      if (object.get(Strings.get(2850)).getAsString().equalsIgnoreCase(this.getFullKey())) {
         if (object.get(Strings.get(2851)).isJsonArray()) {
            JsonArray array = object.get(Strings.get(2852)).getAsJsonArray();
            // Iterates over a copy because removeItem removes entries from the live list.
            Iterator iterator = (new ArrayList(this.getItems())).iterator();

            while(iterator.hasNext()) {
               SerializableToggle item = (SerializableToggle)iterator.next();
               this.removeItem(item);
            }

            iterator = array.iterator();

            while(iterator.hasNext()) {
               JsonElement element = (JsonElement)iterator.next();
               // Each element becomes a new item with an empty name, which the toggle's own
               // fromJson then fills in.
               this.addItem("").fromJson(element.getAsJsonObject());
            }
         }

         return true;
      } else {
         return super.fromJson(object);
      }
   }

   public static ListSetting2 createListSetting(Object owner, String name, String title, Color color, String... values) {
      return createWithList(owner, name, title, Strings.get(2848), color, Arrays.asList(values));
   }

   public List getItems() {
      return this.items;
   }

   /**
    * The old list is copied before clearing so each old toggle's component can still be detached.
    * Only each new value's name carries over, because addItem builds a fresh toggle.
    */
   public void setItems(List values) {
      ArrayList previous = new ArrayList(this.items);
      this.items.clear();
      Iterator iterator = previous.iterator();

      while(iterator.hasNext()) {
         SerializableToggle item = (SerializableToggle)iterator.next();
         this.removeItem(item);
      }

      iterator = values.iterator();

      while(iterator.hasNext()) {
         SerializableToggle value = (SerializableToggle)iterator.next();
         this.addItem(value.getName());
      }

   }

   public void removeItem(SerializableToggle item) {
      this.getItems().remove(item);
      if (this.entryComponents.containsKey(item)) {
         this.panel.getContent().removeChild((ColorScheme)this.entryComponents.get(item));
      }

   }

   /**
    * Each entry is a GlowPanel 95 wide, added to the panel that apply assigns. The toggle is
    * recorded in both the item list and entryComponents.
    */
   public SerializableToggle addItem(String name) {
      GlowPanel component = new GlowPanel(false);
      component.setWidth(95.0D);
      component.setConstraints(new Constraints(1.0D, 1.0D, 2, 2, new Insets(0, 5, 0, 0)));
      SerializableToggle item = new SerializableToggle(component, name, this);
      this.getItems().add(item);
      this.panel.addChild(component);
      this.entryComponents.put(item, component);
      return item;
   }

   @Override
   public void setStringValue(String s) {

   }

   @Override
   public void apply(ScrollableBox content) {
      this.panel = content;
   }

   /**
    * Snapshot that later adds and removes do not change.
    */
   public List<SerializableToggle> getItemsCopy() {
      return new ArrayList<SerializableToggle>(this.getItems());
   }

   public SerializableToggle addItemAt(String name, int index) {
      return this.addItem(name);
   }

   private static void addLabel(SettingsButton button, ListSetting2 setting, String label) {
      button.setSettings(new SettingPanel(setting, label, Strings.get(2849), 0, false));
   }

   /**
    * Items are added only after the button and setting are linked to each other.
    */
   public static ListSetting2 createWithList(Object owner, String name, String title, String label, Color color, List values) {
      SettingsButton button = new SettingsButton(title);
      button.setHeight(10.0D);
      ListSetting2 setting = new ListSetting2(owner, name, color, button);
      button.setModel(setting);
      addLabel(button, setting, label);
      Iterator iterator = values.iterator();

      while(iterator.hasNext()) {
         String value = (String)iterator.next();
         setting.addItem(value);
      }

      // The pending value is a separate copy of the items, so later edits to the list leave the
      // default unchanged.
      setting.setPendingValue(new ArrayList(setting.getItems()));
      return setting;
   }

   @Override
   public void setValue(Object o) {
      setItems((List) o);
   }
}
