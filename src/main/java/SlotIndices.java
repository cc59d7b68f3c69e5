/**
 * Holds a shared static int array, values, which initStatics sets up.
 */
class SlotIndices {

   static int[] values;


   static void initStatics() {
      values = new int[((Object[])null).length];
      values[0] = 1;
      values[0] = 2;
      values[0] = 3;
      values[0] = 4;
      values[0] = 5;
      values[0] = 6;
      values[0] = 7;
      values[0] = 8;
   }
}
