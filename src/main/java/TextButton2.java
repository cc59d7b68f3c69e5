import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A section button: its label, and the widgets of the section it opens (its child list, not
 * drawn inside the button).
 */
public class TextButton2 extends Button5 {
    private final List<Widget2> section;

    public TextButton2(String label, double textScale, Widget2... section) {
        super(label, textScale);
        this.section = new ArrayList<>(Arrays.asList(section));
    }

    @Override
    public List getChildList() {
        return this.section;
    }
}
