import java.util.List;

// The game's element access: element n of an array or list.
public class ElementOps {

    public Object get(Object container, int index) {
        if (container instanceof Object[]) {
            return ((Object[]) container)[index];
        }
        return ((List) container).get(index);
    }
}
