/*
 * Holds a name, an entries list and a static int array cache with public get and set; clinitProxy
 * replaces the cache with a new two-element array only when one is already set.
 */
import java.util.List;

public class IndexCache {
   private String name;
   private static int[] cachedIndices;
   List entries;

   static void clinitProxy() {
      if (getCachedIndices() != null) {
         setCachedIndices(new int[2]);
      }

   }

   public static int[] getCachedIndices() {
      return cachedIndices;
   }

   public static void setCachedIndices(int[] indices) {
      cachedIndices = indices;
   }
}
