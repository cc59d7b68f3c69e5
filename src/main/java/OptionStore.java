/**
 * Keeps the display choice last picked in the dropdown.
 */
public class OptionStore {
    private static ChoiceOption current;

    public static ChoiceOption getCurrent() {
        return current;
    }

    public static void store(ChoiceOption option) {
        current = option;
    }
}
