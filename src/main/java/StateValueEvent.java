public class StateValueEvent {
}
