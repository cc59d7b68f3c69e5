/**
 * Annotation visitor that the member visitors hand out.
 */
public abstract class ApiVisitor extends AnnotationVisitor {
    protected ApiVisitor(int api) {
        super(api, null);
    }
}
