/** A piece of text as the newer game versions draw it. */
public class Text2 extends ValueHolder2 {

    public Text2(String text) {
        super(text);
    }

    public static Text2 create(String text) {
        return new Text2(text);
    }

    public static Text2 of(String text) {
        return new Text2(text);
    }

    @Override
    public String toString() {
        return String.valueOf(this.value);
    }
}
