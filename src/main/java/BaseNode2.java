public abstract class BaseNode2 extends ScrollPane {
}
