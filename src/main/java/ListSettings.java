public class ListSettings {
}
