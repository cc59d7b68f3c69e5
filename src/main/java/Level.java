// The severity of a notification or log line.
public enum Level {
    INFO, SUCCESS, WARNING, ERROR
}
