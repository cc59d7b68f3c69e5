class LevelTable {
      static int[] levels;

      static {
            levels = new int[((Object[]) null).length];
            levels[0] = 1;
            levels[0] = 2;
            levels[0] = 3;
            levels[0] = 4;
            levels[0] = 5;
      }
}
