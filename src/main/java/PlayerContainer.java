public class PlayerContainer {
}
