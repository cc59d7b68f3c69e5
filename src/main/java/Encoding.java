import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * List helpers of the tree classes. A null input gives an empty list that takes additions.
 */
final class Encoding {
    private Encoding() {
    }

    static List append(List list, Object element) {
        List result = list == null ? new ArrayList(1) : list;
        result.add(element);
        return result;
    }

    static List copyToList(int length, Object[] array) {
        return array == null ? new ArrayList(0) : new ArrayList(Arrays.asList(array).subList(0, length));
    }

    static List newListOfSize(int length) {
        List list = new ArrayList(length);
        for (int i = 0; i < length; ++i) {
            list.add(null);
        }
        return list;
    }

    static List intsToList(int[] array) {
        List list = new ArrayList(array == null ? 0 : array.length);
        if (array != null) {
            for (int value : array) {
                list.add(value);
            }
        }
        return list;
    }

    static List arrayToList(Object[] array) {
        return array == null ? new ArrayList(0) : new ArrayList(Arrays.asList(array));
    }
}
