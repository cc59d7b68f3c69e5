/**
 * Something ordered by priority, higher first.
 */
public interface PriorityItem {

    int getPriority();
}
