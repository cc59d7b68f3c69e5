public class ChoiceDecorator {
}
