/**
 * A legacy component holding one number.
 */
public interface ValueHolder3 {
    double getValue();

    void setValue(double value);
}
