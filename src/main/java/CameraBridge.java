public class CameraBridge {
}
