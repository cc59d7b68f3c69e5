public class Connection {
}
