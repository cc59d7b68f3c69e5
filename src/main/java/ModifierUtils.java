/*
 * Tests single bits of a Java modifier mask and formats a whole mask through
 * java.lang.reflect.Modifier.toString. The bit values match the ones Modifier uses. Each test ANDs
 * the mask with one constant, so 9 (public plus static) passes both isPublic and isStatic.
 */
import java.lang.reflect.Modifier;

public class ModifierUtils {
   public static final int PUBLIC = 1;
   public static final int PRIVATE = 2;
   public static final int PROTECTED = 4;
   public static final int STATIC = 8;
   public static final int FINAL = 16;
   public static final int SYNCHRONIZED = 32;
   public static final int VOLATILE = 64;
   public static final int TRANSIENT = 128;
   /**
    * VARARGS shares bit 128 with TRANSIENT, so isTransient and isVarargs give the same answer for
    * any mask. Which meaning applies depends on whether the mask came from a field or a method.
    */
   public static final int VARARGS = 128;
   public static final int NATIVE = 256;
   public static final int INTERFACE = 512;
   public static final int ABSTRACT = 1024;
   public static final int STRICT = 2048;
   public static final int ANNOTATION = 8192;
   public static final int ENUM = 16384;

   public static boolean isFinal(int modifiers) {
      return (modifiers & 16) != 0;
   }

   public static boolean isAnnotation(int modifiers) {
      return (modifiers & 8192) != 0;
   }

   public static boolean isTransient(int modifiers) {
      return (modifiers & 128) != 0;
   }

   public static boolean isStatic(int modifiers) {
      return (modifiers & 8) != 0;
   }

   public static boolean isVarargs(int modifiers) {
      return (modifiers & 128) != 0;
   }

   public static boolean isEnum(int modifiers) {
      return (modifiers & 16384) != 0;
   }

   /**
    * True when none of the public, private or protected bits (mask 7) is set. For 9, 9 & 7 = 1, so
    * the result is false; 8 (static only) gives true.
    */
   public static boolean isPackagePrivate(int modifiers) {
      return (modifiers & 7) == 0;
   }

   public static boolean isAbstract(int modifiers) {
      return (modifiers & 1024) != 0;
   }

   public static boolean isNative(int modifiers) {
      return (modifiers & 256) != 0;
   }

   public static boolean isInterface(int modifiers) {
      return (modifiers & 512) != 0;
   }

   public static boolean isPrivate(int modifiers) {
      return (modifiers & 2) != 0;
   }

   public static boolean isVolatile(int modifiers) {
      return (modifiers & 64) != 0;
   }

   public static boolean isSynchronized(int modifiers) {
      return (modifiers & 32) != 0;
   }

   public static boolean isProtected(int modifiers) {
      return (modifiers & 4) != 0;
   }

   public static boolean isPublic(int modifiers) {
      return (modifiers & 1) != 0;
   }

   public static boolean isStrict(int modifiers) {
      return (modifiers & 2048) != 0;
   }

   /**
    * For example, 9 becomes "public static".
    */
   public static String modifiersToString(int modifiers) {
      return Modifier.toString(modifiers);
   }
}
