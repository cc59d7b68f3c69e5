public class MountBridge {
}
