/**
 * Writes one field_info. A constant value gives the field a ConstantValue attribute. Fields of a
 * class are chained through next.
 */
final class FieldWriter extends FieldVisitor {
    FieldWriter next;
    private final Context context;
    private final int access;
    private final int nameIndex;
    private final int descriptorIndex;
    private final int signatureIndex;
    private int constantValueIndex;
    private Attribute attributes;

    FieldWriter(Context context, int access, String name, String descriptor, String signature, Object value) {
        super(589824);
        this.context = context;
        this.access = access;
        this.nameIndex = context.addUtf8Index(name);
        this.descriptorIndex = context.addUtf8Index(descriptor);
        this.signatureIndex = context.getIndex(signature);
        if (value != null) {
            this.constantValueIndex = context.addConstant(value).index;
        }
    }

    @Override
    public void visitAttribute(Attribute attribute) {
        attribute.next = this.attributes;
        this.attributes = attribute;
    }

    @Override
    public void visitEnd() {
    }

    int getSize() {
        int size = 8 + Attribute.sizeOf(this.context, this.access, this.signatureIndex);
        if (this.constantValueIndex != 0) {
            this.context.addUtf8Index("ConstantValue");
            size += 8;
        }
        if (this.attributes != null) {
            size += this.attributes.computeSize(this.context);
        }
        return size;
    }

    void put(ByteVector output) {
        int count = (this.constantValueIndex != 0 ? 1 : 0) + ((this.access & 4096) != 0 ? 1 : 0) + (this.signatureIndex != 0 ? 1 : 0) + ((this.access & 131072) != 0 ? 1 : 0);
        if (this.attributes != null) {
            count += this.attributes.getCount();
        }
        output.putShort(this.access & 65535).putShort(this.nameIndex).putShort(this.descriptorIndex).putShort(count);
        if (this.constantValueIndex != 0) {
            output.putShort(this.context.addUtf8Index("ConstantValue")).putInt(2).putShort(this.constantValueIndex);
        }
        Attribute.write(this.context, this.access, this.signatureIndex, output);
        if (this.attributes != null) {
            this.attributes.put(this.context, output);
        }
    }

    void collectPrototypes(ChainSegmentList list) {
        list.addChain(this.attributes);
    }
}
