/*
 * Collects visitor callbacks into public lists: attributes, annotation collectors and
 * parameter-annotation nodes are each appended through Encoding.append, and the list it returns
 * replaces the field. Name, signature and super name are set at construction, and accept hands all
 * three to a ServerList in one add call.
 */
import java.util.List;

public class ClassNodeLite extends DelegatingVisitor {
    public List innerClasses;
    public String superName;
    public List methods;
    public List attributes;
    public List typeAnnotations;
    public List annotations;
    public String signature;
    public String name;

    @Override
    public void visitAttribute(Attribute attribute) {
        attributes = Encoding.append(attributes, attribute);
    }

    public void accept(ServerList serverList) {
        serverList.add(this.name, this.signature, this.superName);
    }

    public void checkApi(int api) {
        // Rejects an api value below 524288 by throwing; the three-argument constructor passes
        // 589824, which is accepted.
        if (api < 524288) {
            throw new ExceptionWrapper();
        }
    }

    @Override
    public void visitEnd() {
    }

    @Override
    public ApiVisitor visitAnnotation(String desc, boolean visible) {
        // The collector is recorded before it is returned, so values the caller visits into it
        // afterwards are kept in the list.
        ValueCollector collector = new ValueCollector(desc);
        annotations = Encoding.append(annotations, collector);
        return collector;
    }

    public ClassNodeLite(int api, String name, String signature, String superName) {
        super(api);
        this.name = name;
        this.signature = signature;
        this.superName = superName;
    }

    @Override
    public ApiVisitor visitParameterAnnotation(int parameter, TypeRef typeRef, String desc, boolean visible) {
        TypedAnnotationNode node = new TypedAnnotationNode(parameter, typeRef, desc);
        // Parameter annotation nodes go into the methods list, not into annotations.
        methods = Encoding.append(methods, node);
        return node;
    }

    public ClassNodeLite(String name, String signature, String superName) {
        this(589824, name, signature, superName);
        // Only exact ClassNodeLite instances may use this constructor; a subclass must call the
        // api-taking one or get IllegalStateException.
        if (this.getClass() != ClassNodeLite.class)
            throw new IllegalStateException();
    }
}
