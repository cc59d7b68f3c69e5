public class AttackEvent {
}
