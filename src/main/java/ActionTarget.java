/**
 * A control whose changes are written to the client's log (see ActionHandler3).
 */
public interface ActionTarget {
}
