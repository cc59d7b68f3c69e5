public class KeyInput {
}
