public class Button4 {
}
