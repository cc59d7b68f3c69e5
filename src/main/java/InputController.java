public class InputController {
}
