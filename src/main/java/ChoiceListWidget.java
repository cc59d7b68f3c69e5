public class ChoiceListWidget {
}
