/**
 * A method of a class tree: its name, its descriptor, and the last instruction added to it.
 */
public class Callback2 {
    public String name;
    public String value;
    public Object last;

    public Callback2(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
