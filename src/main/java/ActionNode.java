public class ActionNode {
}
