/**
 * Maps RequestResult.Result constants by ordinal to 1 through 5 for SUCCESS, ERROR, FAILED,
 * REJECTED and EXPIRED. The array is sized from values(), so any other constant reads 0 instead of
 * going out of range.
 */
class LevelTable {
      static int[] levels;

      static {
            levels = new int[RequestResult.Result.values().length];
            levels[RequestResult.Result.SUCCESS.ordinal()] = 1;
            levels[RequestResult.Result.ERROR.ordinal()] = 2;
            levels[RequestResult.Result.FAILED.ordinal()] = 3;
            levels[RequestResult.Result.REJECTED.ordinal()] = 4;
            levels[RequestResult.Result.EXPIRED.ordinal()] = 5;
      }
}
