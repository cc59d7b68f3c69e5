import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

/**
 * A subroutine: the code reached by jsr at start, the positions of the jsr instructions that
 * call it, and the locals its code touches.
 */
public class Label {
    final int start;
    final List callers = new ArrayList();
    final Set accessed = new TreeSet();

    Label(int start, int caller) {
        this.start = start;
        this.callers.add(caller);
    }

    void access(int index) {
        this.accessed.add(index);
    }

    boolean isAccessed(int index) {
        return this.accessed.contains(index);
    }

    @Override
    public String toString() {
        return "start = " + this.start + " callers = " + this.callers + " accessed = " + this.accessed;
    }
}
