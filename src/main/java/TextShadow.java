/**
 * Whether a TextLabel draws its text with a shadow.
 */
public class TextShadow {
    public static final int STATE_OFF = 0;
    public static final int STATE_ON = 1;
}
