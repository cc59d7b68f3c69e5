public abstract class BaseEnvelope {
}
