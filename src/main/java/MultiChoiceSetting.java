/*
 * Setting that selects one Feature from a fixed array and keeps the selection in its ItemListPanel
 * widget rather than in a field. createChoiceFull builds and lays out the panel, sets the default
 * as both pending value and panel item, and registers each choice with the setting. For Module2
 * owners, it also adds each setting of every TargetHolder choice to the module, linked to that
 * holder. A linked child counts as active only while one of its listed choices is selected. JSON
 * holds the full key and the selected choice's key.
 */
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class MultiChoiceSetting extends ContainerSetting {
   private final String keyName;
   /**
    * Maps each child setting to the list of choices under which it counts as active.
    */
   private final Map listenersByOption = new HashMap();
   private Feature[] choices;
   /**
    * When set, this is returned by getDefaultChoice instead of the first visible choice.
    */
   private Feature forcedChoice = null;

   public boolean isOpen() {
      return true;
   }

   public Feature[] getChoices() {
      return this.choices;
   }

   /**
    * The list is created on first use for each child; adding the same listener twice stores it
    * twice.
    */
   public void addOptionListener(Setting setting, ToggleOption3 listener) {
      this.addChildren(setting);
      if (!this.listenersByOption.containsKey(setting)) {
         this.listenersByOption.put(setting, new ArrayList());
      }

      ((ArrayList)this.listenersByOption.get(setting)).add(listener);
   }

   /**
    * If child S is linked to holder H, this is true while H is selected and false for any other
    * choice. A child that was never linked is always false.
    */
   public boolean isChildActive(Setting setting) {
      return this.listenersByOption.containsKey(setting) ? ((ArrayList)this.listenersByOption.get(setting)).contains(this.getSelectedChoice()) : false;
   }

   public Feature getCurrent() {
      return this.getSelectedChoice();
   }

   public Feature getSelectedChoice() {
      return ((ItemListPanel)this.getWidget()).getItem();
   }

   public Feature getMode() {
      return this.getSelectedChoice();
   }

   /**
    * Linear search by equals. If nothing matches, it returns 0, the same as the first choice.
    */
   public int getSelectedIndex() {
      for(int i = 0; i < this.getChoices().length; ++i) {
         if (this.getSelectedChoice().equals(this.getChoices()[i])) {
            return i;
         }
      }

      return 0;
   }

   static void initStatic() {
   }

   public static MultiChoiceSetting createChoice(Object owner, String name, String description, Feature defaultChoice, Feature... choices) {
      // Uses the name as the label and a panel size of 1.
      return createChoiceFull(owner, name, name, description, defaultChoice, 1, choices);
   }

   public void setForcedListener(ToggleOption3 listener) {
      this.forcedChoice = listener;
   }

   /**
    * Does nothing when the choice is already selected.
    */
   public void setSelectedChoice(Feature choice) {
      if (!this.getSelectedChoice().equals(choice)) {
         // The pending value is set only while it is null, so the default from createChoiceFull is
         // kept through later selections.
         if (this.getPendingValue() == null) {
            this.setPendingValue(choice);
         }

         ((ItemListPanel)this.getWidget()).setItem(choice);
      }
   }

   public static MultiChoiceSetting createChoiceWithIndex(Object owner, String name, String description, Feature defaultChoice, int size, Feature... choices) {
      return createChoiceFull(owner, name, name, description, defaultChoice, size, choices);
   }

   /**
    * Passes the name as both the label and the description.
    */
   public static MultiChoiceSetting createSimpleChoice(Object owner, String name, Feature defaultChoice, Feature... choices) {
      return createChoice(owner, name, name, defaultChoice, choices);
   }

   public void addListenerToAll(ToggleOption3 listener, Setting... settings) {
      this.addChildren(settings);
      Setting[] array = settings;
      int length = settings.length;

      for(int i = 0; i < length; ++i) {
         Setting setting = array[i];
         this.addOptionListener(setting, listener);
      }

   }

   /**
    * Builds a fresh object without Setting's value field. The choice's key is written only when
    * something is selected.
    */
   public JsonObject toJson() {
      JsonObject object = new JsonObject();
      object.addProperty(Strings.get(6095), this.getFullKey());
      if (this.getSelectedChoice() != null) {
         object.addProperty(Strings.get(6096), this.getSelectedChoice().getKey());
      }

      return object;
   }

   /**
    * Returns the forced choice if set, otherwise the first choice in array order that is not
    * hidden. Returns null when every choice is hidden.
    */
   public Feature getDefaultChoice() {
      if (this.forcedChoice != null) {
         return this.forcedChoice;
      } else {
         Feature[] array;
         int length = (array = this.choices).length;

         for(int i = 0; i < length; ++i) {
            Feature choice = array[i];
            if (!choice.isHidden()) {
               return choice;
            }
         }

         return null;
      }
   }

   public static MultiChoiceSetting createChoiceWithLabel(Object owner, String name, String label, String description, Feature defaultChoice, Feature... choices) {
      return createChoiceFull(owner, name, label, description, defaultChoice, 1, choices);
   }

   /**
    * The description is set on the widget and the default stored as pending before render. Every
    * choice is registered and the array stored before the panel item is set.
    */
   public static MultiChoiceSetting createChoiceFull(Object owner, String name, String label, String description, Feature defaultChoice, int size, Feature[] choices) {
      ItemListPanel panel = new ItemListPanel(label, size, choices);
      panel.layout(10.0D);
      MultiChoiceSetting setting = new MultiChoiceSetting(owner, name, label, panel);
      ((ItemListPanel)setting.getWidget()).setStringValue(description);
      setting.setPendingValue(defaultChoice);
      panel.render(setting);
      panel.getDecorators().add(new ChoiceDecorator());
      Feature[] array = choices;
      int length = choices.length;

      for(int i = 0; i < length; ++i) {
         Feature choice = array[i];
         choice.register(setting);
      }

      setting.choices = choices;
      panel.setItem(defaultChoice);
      // Only Module2 owners receive the TargetHolder settings; other owners get none added.
      if (owner instanceof Module2) {
         Module2 module = (Module2)owner;
         Feature[] featureArray = choices;
         int featureCount = choices.length;

         for(int i = 0; i < featureCount; ++i) {
            Feature choice = featureArray[i];
            if (choice instanceof TargetHolder) {
               TargetHolder holder = (TargetHolder)choice;
               Iterator iterator = holder.getTarget().getSettings().iterator();

               while(iterator.hasNext()) {
                  Setting child = (Setting)iterator.next();
                  module.addSettings(child);
                  setting.addOptionListener(child, holder);
               }
            }
         }
      }

      return setting;
   }

   public MultiChoiceSetting(Object owner, String name, String keyName, ItemListPanel panel) {
      super(owner, name, panel);
      this.keyName = keyName;
   }

   /**
    * Returns the label. getFullKey reads Setting's own name field, so JSON keys keep the name
    * passed to the constructor.
    */
   public String getName() {
      return this.keyName;
   }

   public Feature getValue() {
      return this.getSelectedChoice();
   }

   /**
    * The index must lie within the choices array.
    */
   public void selectIndex(int index) {
      this.setSelectedChoice(this.getChoices()[index]);
   }

   /**
    * Setting.fromJson passes the stored key here. Comparison is exact and case-sensitive, and no
    * match keeps the current selection. refresh then runs on whichever choice ends up selected.
    */
   @Override
   public void setStringValue(String s) {
      for (Feature choice : this.choices) {
         if (choice.getKey().equals(s)) {
            this.setSelectedChoice(choice);
         }
      }

      this.getSelectedChoice().refresh();
   }

   @Override
   public void setValue(Object o) { this.setSelectedChoice((Feature) o); }
}
