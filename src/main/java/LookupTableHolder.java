/**
 * Holds a single static int array, assigned only by clinitProxy.
 */
class LookupTableHolder {
   static int[] table;

   static void clinitProxy() {
      table = new int[((Object[])null).length];
      table[0] = 1;
      table[0] = 2;
      table[0] = 3;
      table[0] = 4;
      table[0] = 5;
      table[0] = 6;
   }
}
