import javassist.NotFoundException;

/**
 * A type name that no class loader could resolve.
 */
public class ResolutionException extends NotFoundException {
    public ResolutionException(String name) {
        super(name);
    }
}
