public class Mouse {
}
