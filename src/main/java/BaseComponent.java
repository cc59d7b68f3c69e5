public abstract class BaseComponent implements ColorScheme {
}
