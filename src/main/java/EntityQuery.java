import java.util.List;

/**
 * The entities a search found.
 */
public class EntityQuery {

    private final List results;

    public EntityQuery(List results) {
        this.results = results;
    }

    public boolean hasResults() {
        return !results.isEmpty();
    }

    public List getResults() {
        return results;
    }
}
