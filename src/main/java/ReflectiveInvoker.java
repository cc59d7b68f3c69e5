/*
 * Indexes a class's declared methods by name at construction. invokeMethod then picks an overload
 * by argument count and by the type of each argument, and invokes it on the stored target. Any
 * Throwable from lookup or invoke, checked ones included, is rethrown unchanged through the
 * generic rethrow.
 */
import java.lang.invoke.MethodType;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

// Reflection helper: invokes methods of a target object by name.
class ReflectiveInvoker {
   final Object target;
   final Map methodsByName;
   final Bridge owner;
   final Class targetClass;

   ReflectiveInvoker(Bridge bridge, Class cls, Object obj) {
      this.owner = bridge;
      this.methodsByName = new HashMap<>();
      this.targetClass = cls;
      this.target = obj;

      // Only the class's own declared methods are indexed, not inherited ones.
      for (Method method : cls.getDeclaredMethods()) {
         if (!this.methodsByName.containsKey(method.getName())) {
            // A lone method is stored as a singleton list; when a second method of that name
            // arrives, the list is replaced by an ArrayList copy so that add works.
            this.methodsByName.put(method.getName(), Collections.singletonList(method));
         } else {
            if (((List)this.methodsByName.get(method.getName())).size() == 1) {
               this.methodsByName.put(method.getName(), new ArrayList<>((Collection)this.methodsByName.get(method.getName())));
            }

            ((List)this.methodsByName.get(method.getName())).add(method);
         }
      }
   }

   public Object invokeMethod(String name, Object... args) {
      try {
         return this.findMethod(name, args).invoke(this.target, args);
      } catch (Throwable error) {
         throw rethrow(error);
      }
   }

   private Method findMethod(String name, Object[] args) {
      List methods = (List)this.methodsByName.get(name);
      // Null args counts as zero arguments.
      int count = args == null ? 0 : args.length;
      for (Object candidate : methods) {
         Method method = (Method)candidate;
         Class[] types = method.getParameterTypes();
         if (types.length != count) {
            continue;
         }
         boolean matches = true;
         for (int i = 0; i < types.length && matches; i++) {
            // Stops at the first parameter that rejects its argument.
            matches = accepts(types[i], args[i]);
         }
         if (matches) {
            return method;
         }
      }
      // If no overload matches, the first one indexed is used and Method.invoke throws on the
      // mismatch; an unknown name gives a null list and a NullPointerException, which invokeMethod
      // rethrows.
      return (Method)methods.get(0);
   }

   private static boolean accepts(Class type, Object arg) {
      if (arg == null) {
         // Null fits any reference parameter but no primitive one.
         return !type.isPrimitive();
      }
      // wrap() maps a primitive type to its box, such as int to Integer, so a boxed Integer
      // argument matches an int parameter.
      return MethodType.methodType(type).wrap().returnType().isInstance(arg);
   }

   /**
    * The unchecked cast to T lets checked exceptions escape without being declared; the return
    * type only lets callers write throw.
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
