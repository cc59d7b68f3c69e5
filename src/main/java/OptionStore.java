public class OptionStore {
}
