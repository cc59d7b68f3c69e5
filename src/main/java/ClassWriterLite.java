/**
 * Serializes one entry: the constant-pool indices of its name and descriptor, then an attribute
 * count, then the attributes. The Context supplies those indices at construction. visitAnnotation
 * and visitParameterAnnotation each put a new writer at the head of a chain, and visitAttribute
 * pushes onto an Attribute list. computeSize must agree with write, which emits the two indices,
 * the count and every part that is present.
 */
final class ClassWriterLite extends DelegatingVisitor {
    ClassWriterLite next;
    private final int nameIndex;
    private AnnotationWriter exceptions;
    private final Context constantPool;
    private int superIndex;
    private AnnotationWriter fields;
    private final int descriptorIndex;
    private AnnotationWriter signatures;
    private Attribute attributes;
    private AnnotationWriter methods;

    @Override
    public ApiVisitor visitParameterAnnotation(int parameter, TypeRef typeRef, String desc, boolean visible) {
        // The new writer is given the previous chain head and becomes the head; the same writer is
        // returned so the caller can fill it.
        return methods = AnnotationWriter.createParameter(this.constantPool, parameter, typeRef, desc, methods);
    }

    @Override
    public ApiVisitor visitAnnotation(String desc, boolean visible) {
        return fields = AnnotationWriter.create(this.constantPool, desc, fields);
    }

    void write(InstructionVisitor out) {
        out.putShort(nameIndex).putShort(descriptorIndex);

        // The count must equal the number of attributes written below: one for a non-zero super
        // index, one for each non-null writer chain, plus every linked Attribute. For example, a
        // super index, a fields chain and two attributes give 4.
        int count = 0;
        if (superIndex != 0)
            ++count;
        if (fields != null)
            ++count;
        if (exceptions != null)
            ++count;
        if (methods != null)
            ++count;
        if (signatures != null)
            ++count;
        if (attributes != null)
            count += attributes.getCount();

        out.putShort(count);
        Attribute.write(this.constantPool, 0, superIndex, out);
        AnnotationWriter.writeAll(this.constantPool, fields, exceptions, methods, signatures, out);
        if (attributes != null)
            attributes.put(this.constantPool, out);
    }

    int computeSize() {
        // The 6 covers the three shorts that write puts before the attributes: name index,
        // descriptor index and count.
        int size = 6 + Attribute.sizeOf(this.constantPool, 0, superIndex) + AnnotationWriter.sizeOf(fields, exceptions, methods, signatures);
        if (attributes != null)
            size += attributes.computeSize(this.constantPool);

        return size;
    }

    @Override
    public void visitAttribute(Attribute attribute) {
        // Prepends, so the chain runs newest first.
        attribute.next = attributes;
        attributes = attribute;
    }

    @Override
    public void visitEnd() {
    }

    ClassWriterLite(Context context, String name, String descriptor, String superName) {
        super(589824);
        this.constantPool = context;
        this.nameIndex = context.getIndex(name);
        this.descriptorIndex = context.getIndex(descriptor);
        this.superIndex = context.getIndex(superName);
    }

    final void accept(ChainSegmentList list) {
        // Passes the current chain head, which is null if no attribute was visited.
        list.addChain(attributes);
    }
}
