public class AutoClicker {
}
