/*
 * Turns ClassFileReader models into bytes by writing them through a DataOutputStream. The bytes
 * are then defined as a hidden class through a lookup, defined by name in a loader and protection
 * domain through ClassDefiner, or written to a .class file under a directory. Every failure is
 * rethrown unchecked. The static tables are parallel arrays indexed by the position primitiveIndex
 * returns, and they stay null until clinitProxy runs.
 */
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.invoke.MethodHandles;
import java.security.ProtectionDomain;

public class ProxyClassSupport {
   public static Class[] primitiveClasses;
   public static String[] boxClassNames;
   public static String[] boxConstructorDescriptors;
   public static String[] unboxMethodNames;
   public static String[] unboxDescriptors;
   public static int[] primitiveSlotSizes;

   /**
    * Linear identity search: Integer.TYPE gives 4, Void.TYPE gives 8, and any non-primitive class
    * throws with its name; clinitProxy must have filled the table first.
    */
   public static final int primitiveIndex(Class primitive) {
      for(int i = 0; i < primitiveClasses.length; ++i) {
         if (primitiveClasses[i] == primitive) {
            return i;
         }
      }

      throw new RuntimeException("bad type:" + primitive.getName());
   }

   public static Class defineHiddenClass(ClassFileReader output, MethodHandles.Lookup lookup) throws ProxyException2 {
      try {
         // The whole model is serialized in memory before the lookup defines it.
         byte[] classBytes = serializeModel(output);
         return ClassDefiner.defineHidden(lookup, classBytes);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public static Class defineClassInDomain(ClassFileReader output, ClassLoader loader, ProtectionDomain domain) throws ProxyException2 {
      // Passes a null host class; defineClassWithOptions may ignore the loader and domain
      // depending on a global option.
      return defineClassWithOptions(output, (Class)null, loader, domain);
   }

   private static void writeClassFile(ClassFileReader output, String baseDir) throws ProxyException2, IOException {
      String className = output.getClassName();
      // Example: base out and class a.b.C give out/a/b/C.class, and the parent out/a/b is created
      // when missing.
      String filePath = baseDir + File.separatorChar + className.replace('.', File.separatorChar) + ".class";
      String parentPath = filePath.substring(0, filePath.lastIndexOf(File.separatorChar));
      // With base . and a class in no package, the parent is just ., so no directories are made.
      if (!parentPath.equals(".")) {
         File parentDir = new File(parentPath);
         parentDir.mkdirs();
      }

      DataOutputStream dos = new DataOutputStream(new BufferedOutputStream(new FileOutputStream(filePath)));
      output.writeTo(dos);
      dos.close();
   }

   public static void dumpClassFile(ClassFileReader output, String baseDir) throws ProxyException2 {
      try {
         writeClassFile(output, baseDir);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public static Class defineClassInLoader(ClassFileReader output, ClassLoader loader) throws ProxyException2 {
      return defineClassWithOptions(output, (Class)null, loader, (ProtectionDomain)null);
   }

   private static byte[] serializeModel(ClassFileReader output) throws IOException {
      // Closing the data stream flushes it before the buffered bytes are taken.
      ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
      DataOutputStream dataOutputStream = new DataOutputStream(byteArrayOutputStream);
      output.writeTo(dataOutputStream);
      dataOutputStream.close();
      return byteArrayOutputStream.toByteArray();
   }

   /**
    * primitiveClasses and boxClassNames have nine entries ending with void, while the descriptor,
    * unbox-name and slot-size arrays have eight, so index 8 is valid only in the first two.
    */
   static void clinitProxy() {
      primitiveClasses = new Class[]{Boolean.TYPE, Byte.TYPE, Character.TYPE, Short.TYPE, Integer.TYPE, Long.TYPE, Float.TYPE, Double.TYPE, Void.TYPE};
      boxClassNames = new String[]{"java.lang.Boolean", "java.lang.Byte", "java.lang.Character", "java.lang.Short", "java.lang.Integer", "java.lang.Long", "java.lang.Float", "java.lang.Double", "java.lang.Void"};
      boxConstructorDescriptors = new String[]{"(Z)V", "(B)V", "(C)V", "(S)V", "(I)V", "(J)V", "(F)V", "(D)V"};
      unboxMethodNames = new String[]{"booleanValue", "byteValue", "charValue", "shortValue", "intValue", "longValue", "floatValue", "doubleValue"};
      unboxDescriptors = new String[]{"()Z", "()B", "()C", "()S", "()I", "()J", "()F", "()D"};
      // Long and double take two slots; every other entry takes one.
      primitiveSlotSizes = new int[]{1, 1, 1, 1, 1, 2, 1, 2};
   }

   public static Class defineClassWithOptions(ClassFileReader data, Class hostClass, ClassLoader targetLoader, ProtectionDomain protectionDomain) throws ProxyException2 {
      try {
         byte[] classBytes = serializeModel(data);
         // When this global option is set, only the class name and bytes are used, and the host
         // class, loader and domain are ignored.
         if (ProxyOptions.useLoadedDefinition) {
            return ClassDefiner.defineLoaded(data.getClassName(), classBytes);
         }
         return ClassDefiner.defineWithDomain(data.getClassName(), hostClass, targetLoader, protectionDomain, classBytes);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   // Rethrows any throwable without declaring it as checked.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
