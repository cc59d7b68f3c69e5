public class BlurController {
}
