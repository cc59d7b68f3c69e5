import java.util.ArrayList;
import java.util.Collection;

/**
 * The linked rectangles RegionSubdivider builds.
 */
public class ChainList extends ArrayList {
    public ChainList(Collection rects) {
        super(rects);
    }
}
