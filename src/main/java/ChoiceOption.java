public class ChoiceOption {
}
