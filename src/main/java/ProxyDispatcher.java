public class ProxyDispatcher {
}
