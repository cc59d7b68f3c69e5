public class OptionData {
}
