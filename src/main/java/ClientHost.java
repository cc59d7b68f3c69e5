public class ClientHost {
}
