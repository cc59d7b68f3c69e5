public class SessionStart {
}
