import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Slots holding the same item; all but the first are surplus. */
public class SlotGroup {
    private final List indices = new ArrayList();

    /** Sorts the slots so the one kept comes first. */
    public void refresh() {
        Collections.sort(this.indices);
    }

    public List getIndices() {
        return this.indices;
    }

    /** Where the surplus begins: every slot after the first. */
    public static int startIndex(SlotGroup group) {
        return group.indices.isEmpty() ? 0 : 1;
    }
}
