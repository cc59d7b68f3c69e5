/*
 * Reads list-typed fields from the list-array target, with the bound names depending on the cached
 * game version. Versions above 13 bind both a plain List field and an array field found by name
 * and a type name. Version 13 and below bind only the array field.
 */
import java.util.List;

/**
 * A binder to a <code>List[]</code> field accessor.
 */
public class ListArrayBinder extends ProxyBase {

    private FieldAccessor listHandle;

    private final FieldAccessor listArrayHandle;

    private List[] getListArray(Object instance) {
        return (List[]) this.listArrayHandle.getValue(instance);
    }

    static void clinitProxy() {
    }

    private List[][] getListArray2D(Object instance) {
        // When the array accessor is null or reports itself absent, this returns an empty outer
        // array without reading anything. Otherwise it casts the stored value.
        if (this.listArrayHandle == null
                || this.listArrayHandle.isAbsent()) {
            return new List[0][];
        }

        return (List[][]) this.listArrayHandle.getValue(instance);
    }

    /**
     * Constructs a new list-array binder.
     */
    public ListArrayBinder() {
        super(TargetTypes.LIST_ARRAY_TYPE);

        if (GameVersion.getCached() > 13) {
            this.listHandle = this.createFieldAccessor(
                    Strings.get(5838),
                    true, List.class);
            this.listArrayHandle = this.createFieldByName(
                    Strings.get(5839),
                    true, Strings.get(5840));
        } else {
            this.listArrayHandle = this.createFieldByName(
                    Strings.get(5841),
                    true, Strings.get(5842));
        }
    }

    public List getList(Object instance) {
        // listHandle is bound only above version 13, so on version 13 or earlier this returns
        // null.
        if (this.listHandle == null) {
            return null;
        }
        return (List) this.listHandle.get(instance);
    }
}
