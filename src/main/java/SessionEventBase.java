// Base of the session request results that AccountPanel subscribes to.
public class SessionEventBase {
}
