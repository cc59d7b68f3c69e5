import java.util.ArrayDeque;
import java.util.Queue;

/**
 * Hands the renderer a copy of a path, so recording can go on while it is drawn.
 */
public class ModelLookup {

    public static Queue get(Queue paths) {
        return new ArrayDeque(paths);
    }
}
