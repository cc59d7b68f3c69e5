/**
 * A subroutine: the code reached by a jsr at start, up to its ret.
 */
public class Label {
    final int start;

    Label(int start) {
        this.start = start;
    }
}
