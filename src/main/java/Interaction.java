public class Interaction {
}
