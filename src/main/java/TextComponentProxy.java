// A text of the game (a name or a chat line); the host game keeps its texts as plain strings.
public class TextComponentProxy extends ValueHolder2 {

    public TextComponentProxy(Object value) {
        super(value);
    }

    public String getText() {
        return value == null ? "" : value.toString();
    }

    public String getName() {
        return getText();
    }
}
