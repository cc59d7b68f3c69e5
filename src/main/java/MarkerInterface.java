/**
 * Interface with no methods; implementing it adds no behaviour.
 */
public abstract interface MarkerInterface {}
