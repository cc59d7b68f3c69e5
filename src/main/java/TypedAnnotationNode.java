/**
 * An annotation on a type use: typeId holds the target kind and index, typeRef the path.
 */
public class TypedAnnotationNode extends ValueCollector {
    public int typeId;
    public TypeRef typeRef;

    public TypedAnnotationNode(int typeId, TypeRef typeRef, String descriptor) {
        super(descriptor);
        this.typeId = typeId;
        this.typeRef = typeRef;
    }
}
