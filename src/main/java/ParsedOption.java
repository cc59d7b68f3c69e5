/**
 * Immutable pair of an index and an optional flag; the package constructor ignores its marker
 * argument and delegates to the private one.
 */
public class ParsedOption {
    final int index;
    final boolean optional;


    public boolean isOptional() {
        return optional;
    }


    ParsedOption(int index, boolean optional, EmptyMarker2 marker) {
        this(index, optional);
    }

    public int getIndex() {
        return index;
    }

    private ParsedOption(int index, boolean optional) {
        this.index = index;
        this.optional = optional;
    }
}
