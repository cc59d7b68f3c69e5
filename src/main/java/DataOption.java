/*
 * Setting whose value is a DataStore. create builds the option and gives it a new store of the
 * given capacity. toJson writes the store's array into the base JSON, and fromJson hands the
 * stored array to the store before the base class reads the rest, so a store must be set before
 * either runs.
 */
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

public class DataOption extends Setting {
   private DataStore data;

   public void setData(DataStore data) {
      this.data = data;
   }

   public static DataOption create(Object parent, String name, int capacity) {
      DataOption option = new DataOption(parent, name, (ColorScheme)null);
      DataStore store = new DataStore(capacity);
      option.setData(store);
      return option;
   }

   @Override
   public boolean fromJson(JsonObject json) {
      JsonArray array = json.getAsJsonArray(Strings.getString(1395));
      this.data.addDefaultsToArray(array, false);
      return super.fromJson(json);
   }

   @Override
   public Object getValue() {
      return this.getData();
   }

   static void initClass() {
   }

   @Override
   public void setStringValue(String text) {
      // Text input is not parsed; it only shows a status message.
      Client.showStatus(Strings.getString(1393));
   }

   @Override
   public void setValue(Object value) {
      this.setData((DataStore)value);
   }

   @Override
   public JsonObject toJson() {
      JsonObject json = super.toJson();
      json.add(Strings.getString(1394), this.data.toJsonArray());
      return json;
   }

   public DataOption(Object parent, String name, ColorScheme scheme) {
      super(parent, name, scheme);
   }

   public DataStore getData() {
      return this.data;
   }
}
