import java.util.Collection;

/**
 * Wraps an entry of the context's collection store. Exposes {@link #getCount()}
 * and {@link #getItems()}.
 */
public class CollectionAccessor extends ValueHolder2 {

    /**
     * @param value the wrapped object
     */
    public CollectionAccessor(Object value) {
        super(value);
    }

    /**
     * Reads the count for this handle from the context's collection store.
     *
     * @return the count as an {@code int}
     */
    public int getCount() {
        // Each call reads the collection store again.
        return application.getContext().collectionStore.countValue(value);
    }

    /**
     * Reads the items for this handle from the context's collection store.
     *
     * @return the items as a raw {@link Collection}
     */
    public Collection getItems() {
        // The raw collection comes straight from the store, so its type parameter is unchecked.
        return application.getContext().collectionStore.getItemsValue(value);
    }
}
