import java.util.List;
import java.util.Map;

/**
 * One instruction of a method's instruction list. index holds its JVM opcode, or -1 for the
 * pseudo instructions (frames, line numbers); annotations lists its type annotations.
 */
public abstract class InstructionNode {
    protected int index;
    public List annotations;

    protected InstructionNode(int index) {
        this.index = index;
    }

    public abstract int getOpcode();

    public abstract void writeTo(Renderer2 renderer);

    public abstract InstructionNode copyWithMapping(Map instructionMapping);

    static TextureHandle2 mapLabel(TextureHandle2 label, Map instructionMapping) {
        return (TextureHandle2) instructionMapping.get(label);
    }

    static TextureHandle2[] mapLabels(List labels, Map instructionMapping) {
        TextureHandle2[] result = new TextureHandle2[labels.size()];
        for (int i = 0; i < result.length; ++i) {
            result[i] = mapLabel((TextureHandle2) labels.get(i), instructionMapping);
        }
        return result;
    }

    final InstructionNode copyAnnotationsFrom(InstructionNode other) {
        if (other.annotations != null) {
            for (Object annotation : other.annotations) {
                TypedAnnotationNode source = (TypedAnnotationNode) annotation;
                TypedAnnotationNode copy = new TypedAnnotationNode(source.typeId, source.typeRef, source.name);
                source.replayTo(copy);
                this.annotations = Encoding.append(this.annotations, copy);
            }
        }
        return this;
    }

    final void writeAnnotations(Renderer2 renderer) {
        if (this.annotations != null) {
            for (Object annotation : this.annotations) {
                TypedAnnotationNode node = (TypedAnnotationNode) annotation;
                node.replayTo(renderer.beginVisit(node.typeId, node.typeRef, node.name, true));
            }
        }
    }
}
