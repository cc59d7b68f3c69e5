import java.lang.reflect.Array;

// Array classes of game classes.
public class ArrayTypes {

    public static Class arrayOf(Class element) {
        return Array.newInstance(element, 0).getClass();
    }
}
