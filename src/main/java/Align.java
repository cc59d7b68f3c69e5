/**
 * Where text or a window sits in its box: the label type of TextLabel and the screen corner a
 * window is anchored to.
 */
public class Align {
    public static final int DEFAULT = 0;
    public static final int LEFT = 1;
    public static final int CENTER = 2;
    public static final int RIGHT = 3;
    public static final int PRIMARY = LEFT;
    public static final int SECONDARY = RIGHT;
    public static final int TOP = 4;
    public static final int BOTTOM = 5;
    public static final int TOP_LEFT = 6;
    public static final int TOP_RIGHT = 7;
    public static final int BOTTOM_LEFT = 8;
    public static final int BOTTOM_RIGHT = 9;
}
