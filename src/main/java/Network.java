public class Network {
}
