public class ButtonHolder {
}
