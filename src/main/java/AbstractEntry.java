public abstract class AbstractEntry {
}
