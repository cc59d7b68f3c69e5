public class ActionButton {
}
