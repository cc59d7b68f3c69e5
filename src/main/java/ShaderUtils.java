import java.util.ArrayList;

/**
 * Static helpers that forward to {@link CollectionMethodHolder}, passing the raw
 * objects of their wrapped arguments. Arrays are passed as a list from version
 * 23 on and as an object array before that.
 */
public class ShaderUtils extends ValueHolder2 {

    /**
     * Forwards to {@code CollectionMethodHolder.getScoreOf}.
     *
     * @param index   the item
     * @param program the program handle
     * @return the result as a {@code float}
     */
    public static float computeLength(ItemStack index, ProgramHandle program) {
        // Same call as computeDistance; both forward identical arguments.
        return CollectionMethodHolder.getScoreOf(application.getContext().collectionHolder, index.getValue(), program.getValue());
    }

    /**
     * Forwards to {@code CollectionMethodHolder.getScoreOf}, like
     * {@link #computeLength(ItemStack, ProgramHandle)}.
     *
     * @param item    the item
     * @param program the program handle
     * @return the result as a {@code float}
     */
    public static float computeDistance(ItemStack item, ProgramHandle program) {
        // Same call as computeLength.
        return CollectionMethodHolder.getScoreOf(application.getContext().collectionHolder, item.getValue(), program.getValue());
    }

    /**
     * Returns the allocation read through {@code CollectionMethodHolder.getWindowOf},
     * or {@code null} from version 35 on.
     *
     * @return a new {@link LocationProxy}, or {@code null} from version 35 on
     */
    public static LocationProxy getAllocation() {
        if (VersionInfo2.getVersion() >= 35) {
            // Callers must handle null from version 35 on.
            return null;
        }

        return new LocationProxy(CollectionMethodHolder.getWindowOf(application.getContext().collectionHolder));
    }

    /**
     * Attaches the given items to the target. From version 23 on the items are
     * collected into an {@link ArrayList} and passed to
     * {@code CollectionMethodHolder.addAllToValue}; before that an object array is
     * passed to {@code CollectionMethodHolder.addArray}.
     *
     * @param target the {@link BufferTarget} to attach the items to
     * @param items  the items to attach
     */
    public static void setAttachments(BufferTarget target, ItemStack[] items) {
        if (VersionInfo2.getVersion() >= 23) {
            // Order of items is kept; an empty array passes an empty list.
            ArrayList list = new ArrayList<>();
            for (ItemStack item : items) {
                // A null element in items throws here.
                list.add(item.getValue());
            }

            CollectionMethodHolder.addAllToValue(application.getContext().collectionHolder, target.getValue(), list);
        } else {
            // Array length equals the input length; empty input gives an empty array.
            Object[] array = new Object[items.length];

            for (int i = 0; i < items.length; i++) {
                array[i] = items[i].getValue();
            }

            CollectionMethodHolder.addArray(application.getContext().collectionHolder, target.getValue(), array);
        }
    }

    /**
     * Looks up the locator among the given items. From version 23 on the items are
     * collected into an {@link ArrayList} and passed to
     * {@code CollectionMethodHolder.indexOfIterableOf}; before that an object array is
     * passed to {@code CollectionMethodHolder.countOfArray}.
     *
     * @param items   the items to search
     * @param locator the {@link LootRef} to look up
     * @return the result as an {@code int}
     */
    public static int findIndex(ItemStack[] items, LootRef locator) {
        if (VersionInfo2.getVersion() >= 23) {
            ArrayList list = new ArrayList<>();
            for (ItemStack item : items) {
                list.add(item.getValue());
            }

            // From version 23 on this is an index lookup over the list.
            return CollectionMethodHolder.indexOfIterableOf(application.getContext().collectionHolder, list, locator.getValue());
        } else {
            Object[] array = new Object[items.length];

            for (int i = 0; i < items.length; i++) {
                array[i] = items[i].getValue();
            }

            // Before version 23 the array call is a count, not an index.
            return CollectionMethodHolder.countOfArray(application.getContext().collectionHolder, array, locator.getValue());
        }
    }

    /**
     * @param value the wrapped object
     */
    public ShaderUtils(Object value) {
        super(value);
    }

    /**
     * Returns the value for the given code and item. From version 23 on the code is
     * converted with {@link EnumValueHandle#getConstantByCode(int)} and passed to
     * {@code CollectionMethodHolder.indexOfPair}; before that the raw code is passed
     * to {@code CollectionMethodHolder.indexOfWithIndex}.
     *
     * @param code    the integer code
     * @param program the item
     * @return the result as an {@code int}
     */
    public static int getParameterValue(int code, ItemStack program) {
        if (VersionInfo2.getVersion() >= 23) {
            EnumValueHandle constant = EnumValueHandle.getConstantByCode(code);

            return CollectionMethodHolder.indexOfPair(application.getContext().collectionHolder, constant.getValue(), program.getValue());
        } else {
            // Before version 23 the raw code is passed unchanged.
            return CollectionMethodHolder.indexOfWithIndex(application.getContext().collectionHolder, code, program.getValue());
        }
    }

    /**
     * Forwards to {@code CollectionMethodHolder.sizeOf}.
     *
     * @param obi the {@link EntityProxy} to measure
     * @return the result as an {@code int}
     */
    public static int getCapacity(EntityProxy obi) {
        // Measures the proxy's raw value.
        return CollectionMethodHolder.sizeOf(application.getContext().collectionHolder, obi.getValue());
    }
}
