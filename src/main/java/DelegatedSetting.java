/*
 * Setting whose list value and JSON form come from a SettingDelegate attached after construction,
 * with a PageListPanel as its widget. Reads go through the delegate's model, and saving or loading
 * hands the JSON object to the delegate.
 */
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class DelegatedSetting extends Setting {
   private SettingDelegate delegate;
   private final PageListPanel model;

   public DelegatedSetting(Object owner, String name, PageListPanel panel) {
      super(owner, name, panel);
      this.model = panel;
   }

   static void initStatic() {
   }

   public void setDelegate(SettingDelegate delegate) {
      this.delegate = delegate;
   }

   /**
    * Returns the delegate model's values, or a fresh empty list when either the delegate or its
    * model is null.
    */
   public List getSelectedValues() {
      return this.delegate != null && this.delegate.getModel() != null
            ? this.delegate.getModel().getValues()
            : new ArrayList();
   }

   public Object getValue() {
      return this.getSelectedValues();
   }

   public void setItems(List values) {
   }

   /**
    * setDelegate must be called first; the delegate's JSON then gets this setting's full key
    * added.
    */
   public JsonObject toJson() {
      JsonObject object = this.delegate.toJson();
      object.addProperty(Strings.get(1908), this.getFullKey());
      return object;
   }

   /**
    * Always returns true, without the key check that Setting.fromJson makes.
    */
   public boolean fromJson(JsonObject object) {
      this.delegate.fromJson(object);
      return true;
   }

   public static DelegatedSetting createDelegated(Object owner, String name) {
      return new DelegatedSetting(owner, name, new PageListPanel());
   }

   @Override
   public void setStringValue(String s) {

   }

   @Override
   public void setValue(Object o) {
      this.setItems((List) o);
   }
}
