import java.util.ArrayList;
import java.util.List;

/** A named choice of ModuleScreen's display and layout settings; every one made is listed. */
public class ChoiceOption extends ToggleOption3 {
    private static final List all = new ArrayList();

    public ChoiceOption(String name, double scale) {
        super(name, scale);
        all.add(this);
    }

    public static ChoiceOption[] values() {
        return (ChoiceOption[]) all.toArray(new ChoiceOption[0]);
    }

    public String getLabel() {
        return this.getName();
    }
}
