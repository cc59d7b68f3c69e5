/**
 * Something with a whole-number value to compare against a target.
 */
public interface RatedValue {

    int getValue();
}
