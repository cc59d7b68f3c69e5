/*
 * Pairs a parameter list with a large flag, which is set when more than four items are given and
 * can be overwritten by setLarge.
 */
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ParameterList {
    private final List items;
    private boolean large = false;

    /**
     * Stores the caller's list object itself, while the varargs form copies its items into a new
     * ArrayList.
     */
    public ParameterList(List list) {
        ParameterList.this.large = list.size() > 4;
        this.items = list;
    }

    public void setLarge(boolean value) {
        ParameterList.this.large = value;
    }

    public ParameterList(TypeDescriptor... blockIds) {
        ParameterList.this.large = blockIds.length > 4;
        this.items  = new ArrayList<TypeDescriptor>(java.util.Arrays.asList(blockIds));
    }

    public boolean isLarge() {
        return large;
    }
}
