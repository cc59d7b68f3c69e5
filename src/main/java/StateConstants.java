/**
 * Holds four integer state codes numbered 1 to 4, plus the TextAligner passed to the constructor.
 */
public class StateConstants {
   public static final int STATE_IDLE = 1;
   public static final int STATE_ACTIVE = 2;
   public static final int STATE_PAUSED = 3;
   public static final int STATE_DONE = 4;
   final TextAligner delegate;

   public StateConstants(TextAligner alignment) {
      this.delegate = alignment;
   }
}
