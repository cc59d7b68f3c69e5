/*
 * Base for named settings. Each new setting registers with a manager chosen by its owner's type.
 * The setting is keyed by its name, prefixed by the parent's name when it has a parent. It
 * converts to and from JSON objects that carry that key and the value as a string, optionally
 * encoded. Loading goes through the subclass's setStringValue and then the callbacks. commit saves
 * the client unless silent, then runs the callbacks and then the change listener.
 */
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class Setting extends SettingBase implements Named {
   private final Object owner;
   private Setting parent;
   /**
    * Containers that notifyDependents queries about this setting.
    */
   private final ArrayList dependents;
   private final String name;
   private ColorScheme widget;
   private boolean enabled;
   private Handler changeListener;
   /**
    * Listeners run in insertion order by both runCallbacks and commit.
    */
   private List callbacks;
   private Object pendingValue;
   private boolean autoApply;
   private Widget2 displayMapper;
   private boolean modified;
   private boolean silent;
   private boolean encoded;
   private static boolean initialized;

   public boolean matchesKey(String key) {
      return this.getFullKey().equals(key);
   }

   public boolean isModified() {
      return this.modified;
   }

   public abstract Object getValue();

   /**
    * Sets the shared flag only on the first call; later calls leave it true.
    */
   static void initStatic() {
      if (!isInitialized()) {
         setInitialized(true);
      }

   }

   public boolean isEnabled() {
      return this.enabled;
   }

   public void setDisplayMapper(Widget2 mapper) {
      this.displayMapper = mapper;
   }

   public Setting getParent() {
      return this.parent;
   }

   public abstract void setStringValue(String value);

   /**
    * Returns this typed as Object, so chaining needs a cast; withAutoApply works the same way.
    */
   public Object withEncoded(boolean encoded) {
      this.encoded = encoded;
      return this;
   }

   public void setEnabled(boolean enabled) {
      this.enabled = enabled;
   }

   public Handler getChangeListener() {
      return this.changeListener;
   }

   /**
    * An OptionsPanel owner registers with the options manager. A Module2 owner registers with
    * neither manager here. Any other owner registers with the module manager. Client.instance must
    * already exist.
    */
   public Setting(Object owner, String name, ColorScheme widget) {
      this.enabled = true;
      this.modified = false;
      this.encoded = false;
      this.dependents = new ArrayList();
      this.callbacks = new ArrayList();
      this.autoApply = true;
      this.owner = owner;
      this.name = name;
      this.widget = widget;
      if (owner instanceof OptionsPanel) {
         Client.instance.getOptionsManager().registerSetting(this);
      } else if (!(owner instanceof Module2)) {
         Client.instance.getModuleManager().registerSetting(this);
      }

   }

   /**
    * The value is written through toString only when getValue is non-null, so a null value leaves
    * just the key.
    */
   public JsonObject toJson() {
      JsonObject object = new JsonObject();
      object.addProperty(Strings.get(838), this.getFullKey());
      if (this.getValue() != null) {
         String value = this.getValue().toString();
         if (this.encoded) {
            // encoded values are stored with a marker prefix
            value = Strings.get(840) + TextUtil.encodeUtf8Base64(value);
         }

         object.addProperty(Strings.get(839), value);
      }

      return object;
   }

   public Widget2 getDisplayMapper() {
      return this.displayMapper;
   }

   public void setPendingValue(Object value) {
      this.pendingValue = value;
   }

   /**
    * When autoApply is on (the default), pushes the pending value through setValue; otherwise
    * nothing happens.
    */
   public void applyIfAutoApply() {
      if (this.autoApply) {
         this.setValue(this.getPendingValue());
      }

   }

   public String getName() {
      return this.name;
   }

   public Object getOwner() {
      return this.owner;
   }

   public void addCallback(Listener callback) {
      this.callbacks.add(callback);
   }

   /**
    * Returns false and changes nothing when the stored key differs, ignoring case. A missing value
    * field loads as an empty string. Callbacks run but commit does not, so there is no save and no
    * change-listener call.
    */
   public boolean fromJson(JsonObject object) {
      if (object.get(Strings.get(841)).getAsString().equalsIgnoreCase(this.getFullKey())) {
         String value = "";
         if (object.has(Strings.get(842))) {
            value = object.get(Strings.get(843)).getAsString();
         }

         // An encoded value with the marker prefix is split on a separator and only its second
         // piece is decoded.
         if (this.encoded && value.startsWith(Strings.get(844))) {
            value = TextUtil.decodeUtf8Base64(value.split(Strings.get(845))[1]);
         }

         this.setStringValue(value);
         this.runCallbacks();
         return true;
      } else {
         return false;
      }
   }

   public abstract void setValue(Object value);

   /**
    * Always returns true, whatever the flag holds.
    */
   public static boolean checkInitialized() {
      isInitialized();
      return true;
   }

   public static boolean isInitialized() {
      return initialized;
   }

   public void setSilent(boolean silent) {
      this.silent = silent;
   }

   public void addDependent(ContainerSetting dependent) {
      this.dependents.add(dependent);
   }

   public void setParent(Setting parent) {
      this.parent = parent;
   }

   public boolean isSilent() {
      return this.silent;
   }

   /** The value the setting was made with. */
   public Object getDefaultValue() {
      // Reads the same field as getPendingValue, so a later setPendingValue call changes it too.
      return this.pendingValue;
   }

   public Object getPendingValue() {
      return this.pendingValue;
   }

   /**
    * The key field must be present and not JSON null. The comparison in matchesKey is exact,
    * unlike the case-insensitive check in fromJson.
    */
   public boolean matchesJson(JsonObject object) {
      if (object.has(Strings.get(835)) && !object.get(Strings.get(836)).isJsonNull()) {
         return this.matchesKey(object.get(Strings.get(837)).getAsString());
      } else {
         return false;
      }
   }

   public void runCallbacks() {
      Iterator iterator = this.callbacks.iterator();

      while(iterator.hasNext()) {
         Listener callback = (Listener)iterator.next();
         callback.onChange();
      }

   }

   public Object withAutoApply(boolean autoApply) {
      this.autoApply = autoApply;
      return this;
   }

   /**
    * Calls isChildActive on each dependent in insertion order and always returns true.
    */
   public boolean notifyDependents() {
      Iterator iterator = this.dependents.iterator();

      while(iterator.hasNext()) {
         ContainerSetting dependent = (ContainerSetting)iterator.next();
         dependent.isChildActive(this);
      }

      return true;
   }

   public static void setInitialized(boolean value) {
      initialized = value;
   }

   public void setChangeListener(Handler listener) {
      this.changeListener = listener;
   }

   /**
    * A parent named "Mode" and this setting named "Speed" give "Mode", then the separator, then
    * "Speed". Only the parent's own name is used, not its full key.
    */
   public String getFullKey() {
      return this.parent != null ? this.parent.name + Strings.get(834) + this.name : this.name;
   }

   protected void setWidget(ColorScheme widget) {
      this.widget = widget;
   }

   /**
    * Order: save the client unless silent, run the callbacks, then pass this setting to the change
    * listener.
    */
   public void commit() {
      if (!this.silent) {
         Client.instance.save();
      }

      Iterator iterator = this.callbacks.iterator();

      while(iterator.hasNext()) {
         Listener callback = (Listener)iterator.next();
         callback.onChange();
      }

      if (this.changeListener != null) {
         this.changeListener.handle(this);
      }

   }

   public ColorScheme getWidget() {
      return this.widget;
   }

   public void setModified(boolean modified) {
      this.modified = modified;
   }
}
