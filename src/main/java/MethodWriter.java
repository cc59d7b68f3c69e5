/**
 * Writes one method_info with its Exceptions and Signature attributes. No Code attribute is
 * written, so the methods come out as abstract and native methods are. Methods of a class are
 * chained through next.
 */
final class MethodWriter extends Renderer2 {
    MethodWriter next;
    private final Context context;
    private final int access;
    private final int nameIndex;
    private final int descriptorIndex;
    private final int signatureIndex;
    private final int[] exceptionIndices;
    final int computeFlags;

    MethodWriter(Context context, int access, String name, String descriptor, String signature, String[] exceptions, int computeFlags) {
        super(589824);
        this.context = context;
        this.access = access;
        this.nameIndex = context.addUtf8Index(name);
        this.descriptorIndex = context.addUtf8Index(descriptor);
        this.signatureIndex = context.getIndex(signature);
        this.exceptionIndices = new int[exceptions == null ? 0 : exceptions.length];
        for (int i = 0; i < this.exceptionIndices.length; ++i) {
            this.exceptionIndices[i] = context.addClass(exceptions[i]).index;
        }
        this.computeFlags = computeFlags;
    }

    int getSize() {
        int size = 8 + Attribute.sizeOf(this.context, this.access, this.signatureIndex);
        if (this.exceptionIndices.length > 0) {
            this.context.addUtf8Index("Exceptions");
            size += 8 + 2 * this.exceptionIndices.length;
        }
        return size;
    }

    void put(ByteVector output) {
        int count = (this.exceptionIndices.length > 0 ? 1 : 0) + ((this.access & 4096) != 0 ? 1 : 0) + (this.signatureIndex != 0 ? 1 : 0) + ((this.access & 131072) != 0 ? 1 : 0);
        output.putShort(this.access & 65535).putShort(this.nameIndex).putShort(this.descriptorIndex).putShort(count);
        if (this.exceptionIndices.length > 0) {
            output.putShort(this.context.addUtf8Index("Exceptions")).putInt(2 + 2 * this.exceptionIndices.length).putShort(this.exceptionIndices.length);
            for (int index : this.exceptionIndices) {
                output.putShort(index);
            }
        }
        Attribute.write(this.context, this.access, this.signatureIndex, output);
    }
}
