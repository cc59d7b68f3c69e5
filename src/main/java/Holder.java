/**
 * Owner of the value sources (RandomRange) it creates.
 */
public class Holder {
}
