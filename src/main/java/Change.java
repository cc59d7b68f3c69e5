public class Change {
}
