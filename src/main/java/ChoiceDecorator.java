/** Marks a choice panel as a drop-down of choices; the panel draws its decorators. */
public class ChoiceDecorator {
}
