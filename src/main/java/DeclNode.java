/**
 * Declaration node in an expression tree. It holds flags, a depth, an index that starts at −1 and
 * a name, and keeps its target StringValue as a child in the Container2 base. It can be built from
 * flags and depth alone, from a container with fixed flags and a name from buildPath, or from all
 * fields with a child attached at once. copyAt clones it at a shifted depth, and visitors reach it
 * through visitDecl.
 */
public class DeclNode extends Container2 implements Declarable {
    protected int index;
    protected int depth;
    private static final long serialVersionUID = 1L;
    protected int flags;
    protected String name;

    /**
     * Adds a signed amount with no range check, so depth 3 with amount −1 gives 2.
     */
    public void addDepth(int amount) {
        depth += amount;
    }

    public void append(StringValue value) {
        addChild(value);
    }

    @Override
    public void accept(Visitor v) throws EvalException {
        v.visitDecl(this);
    }

    public DeclNode(Container2 containerNode, int depth) {
        super(null);
        flags = 307;
        this.depth = depth;
        // As in the (int, int) constructor, index stays −1 until setIndex is called.
        index = -1;
        String path = buildPath(containerNode, '/');
        name = path;
    }

    public DeclNode copyAt(StringValue value, int delta, Expression replacement) {
        // The copy goes through the (flags, depth) constructor, so its index is −1 rather than
        // this node's index. For example, depth 2 with delta 1 gives a copy at depth 3.
        DeclNode copy = new DeclNode(flags, depth + delta);
        copy.name = name;
        copy.addChild(value);
        attachTo(copy, replacement);
        return copy;
    }

    public int getIndex() {
        return index;
    }

    public int getDepth() {
        return depth;
    }

    public void setName(String n) {
        name = n;
    }

    public DeclNode(int flags, String name, int depth, int index, StringValue left) {
        super(null);
        this.flags = flags;
        this.depth = depth;
        this.index = index;
        this.name = name;
        // The child is added before attachTo runs on this node with no replacement.
        addChild(left);
        attachTo(this, null);
    }

    public String getName() {
        return name;
    }

    public static String buildPath(Container2 node, char separator) {
        return null;
    }

    public void setIndex(int i) {
        index = i;
    }

    public int getFlags() {
        return flags;
    }

    @Override
    public String getKind() {
        return "decl";
    }

    public Expression resolveType() {
        // Calls pop() and then peeks on what it returns, rather than peeking at this container
        // directly.
        return pop().peek();
    }

    public DeclNode(int f1, int depth) {
        super(null);
        flags = f1;
        this.depth = depth;
        index = -1;
        name = null;
    }

    private static void appendPath(StringBuilder sb, Container2 container, char separator)
    {
        // Reads the top entry and appends it if it is a string, or recurses into it if it is a
        // nested container. It then pops this container, so the walk changes each container it
        // visits.
        Expression node = container.peek();
        if (node instanceof StringValue) {
            sb.append(((StringValue)node).getValue());
        }
        else if (node instanceof Container2) {
            appendPath(sb, (Container2)node, separator);
        }
        container.pop();
    }

    public StringValue getTarget() {
        // The child is cast to StringValue, so a child of any other type throws
        // ClassCastException.
        return (StringValue)getChild();
    }

}
