/*
 * Reads state for the wrapped object from the context's state store and searches that object's
 * state map by key.
 */
import com.google.common.collect.ImmutableMap;

import java.util.Iterator;

public class ObjectStateMap extends ValueHolder2 {
   public StateHandle getState() {
      return new StateHandle(application.getContext().stateStore.readObjectValue(this.value));
   }

   public ObjectStateMap(Object value) {
      super(value);
   }

   // A key of the same class wins over an exact key match.
   public Object findValueByClass(ObjectHandle handle) {
      ImmutableMap map = application.getContext().stateStore.getStateMap(this.value);
      // ImmutableMap iterates in insertion order, so the earliest key of the handle's class wins.
      Iterator iterator = map.keySet().iterator();

      while (iterator.hasNext()) {
         Object key = iterator.next();
         if (key.getClass().equals(handle.getValue().getClass())) {
            return map.get(key);
         }
      }

      // An equal key of the same class would already have matched above, so only equal keys of
      // another class reach this lookup.
      if (map.containsKey(handle.getValue())) {
         return map.get(handle.getValue());
      } else {
         return null;
      }
   }
}
