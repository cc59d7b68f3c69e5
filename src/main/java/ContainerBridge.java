public class ContainerBridge {
}
