public class ActionHandler2 {
}
