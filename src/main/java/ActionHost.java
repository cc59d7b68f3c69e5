public class ActionHost {
}
