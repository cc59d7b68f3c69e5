public class CombatTracker {
}
