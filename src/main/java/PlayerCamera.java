public class PlayerCamera {
}
