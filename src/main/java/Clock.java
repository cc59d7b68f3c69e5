public abstract class Clock extends ScrollPane {
}
