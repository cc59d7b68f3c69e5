/**
 * A field of a class node: its name and descriptor.
 */
public class FieldNode {
    public String name;
    public String desc;

    public FieldNode(String name, String desc) {
        this.name = name;
        this.desc = desc;
    }
}
