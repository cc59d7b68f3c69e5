/**
 * Writes one annotation in class file form as its values are visited. The annotations of one
 * attribute are chained through previous, newest first.
 */
public class AnnotationWriter extends ApiVisitor {
    private final Context context;
    private final ByteVector target;
    private final int typeIndex;
    private final ByteVector pairs = new ByteVector();
    private int pairCount;
    private final AnnotationWriter previous;

    private AnnotationWriter(Context context, ByteVector target, String descriptor, AnnotationWriter previous) {
        super(589824);
        this.context = context;
        this.target = target;
        this.typeIndex = context.addUtf8Index(descriptor);
        this.previous = previous;
    }

    static AnnotationWriter create(Context context, String descriptor, AnnotationWriter previous) {
        return new AnnotationWriter(context, new ByteVector(), descriptor, previous);
    }

    static AnnotationWriter createTypeAnnotation(Context context, int typeRef, TypeRef typePath, String descriptor, AnnotationWriter previous) {
        InstructionVisitor target = new InstructionVisitor();
        Instruction.dispatch(typeRef, target);
        TypeRef.put(typePath, target);
        return new AnnotationWriter(context, target, descriptor, previous);
    }

    static AnnotationWriter createParameter(Context context, int parameter, TypeRef typePath, String descriptor, AnnotationWriter previous) {
        return createTypeAnnotation(context, parameter, typePath, descriptor, previous);
    }

    @Override
    public void visit(String name, Object value) {
        ++this.pairCount;
        this.pairs.putShort(this.context.addUtf8Index(name));
        if (value instanceof String) {
            this.pairs.putByte('s').putShort(this.context.addUtf8Index((String) value));
        } else {
            char tag = value instanceof Byte ? 'B' : value instanceof Character ? 'C' : value instanceof Short ? 'S'
                  : value instanceof Boolean ? 'Z' : value instanceof Long ? 'J' : value instanceof Float ? 'F'
                  : value instanceof Double ? 'D' : 'I';
            this.pairs.putByte(tag).putShort(this.context.addConstant(value).index);
        }
    }

    @Override
    public void visitEnd() {
    }

    private int annotationsSize() {
        int size = 8;
        for (AnnotationWriter writer = this; writer != null; writer = writer.previous) {
            size += writer.target.length + 4 + writer.pairs.length;
        }
        return size;
    }

    private void putAnnotations(int nameIndex, ByteVector output) {
        int count = 0;
        for (AnnotationWriter writer = this; writer != null; writer = writer.previous) {
            ++count;
        }
        output.putShort(nameIndex).putInt(annotationsSize() - 6).putShort(count);
        for (AnnotationWriter writer = this; writer != null; writer = writer.previous) {
            output.putBytes(writer.target.data, 0, writer.target.length);
            output.putShort(writer.typeIndex).putShort(writer.pairCount);
            output.putBytes(writer.pairs.data, 0, writer.pairs.length);
        }
    }

    static int sizeOf(AnnotationWriter visible, AnnotationWriter invisible, AnnotationWriter visibleType, AnnotationWriter invisibleType) {
        int size = 0;
        for (AnnotationWriter writer : new AnnotationWriter[]{visible, invisible, visibleType, invisibleType}) {
            if (writer != null) {
                size += writer.annotationsSize();
            }
        }
        return size;
    }

    static void writeAll(Context context, AnnotationWriter visible, AnnotationWriter invisible, AnnotationWriter visibleType, AnnotationWriter invisibleType, ByteVector output) {
        String[] names = {"RuntimeVisibleAnnotations", "RuntimeInvisibleAnnotations", "RuntimeVisibleTypeAnnotations", "RuntimeInvisibleTypeAnnotations"};
        AnnotationWriter[] writers = {visible, invisible, visibleType, invisibleType};
        for (int i = 0; i < writers.length; ++i) {
            if (writers[i] != null) {
                writers[i].putAnnotations(context.addUtf8Index(names[i]), output);
            }
        }
    }

    // Number of attributes writeAll writes for these chains.
    static int countOf(AnnotationWriter visible, AnnotationWriter invisible, AnnotationWriter visibleType, AnnotationWriter invisibleType) {
        return (visible != null ? 1 : 0) + (invisible != null ? 1 : 0) + (visibleType != null ? 1 : 0) + (invisibleType != null ? 1 : 0);
    }
}
