/** A window that runs RestartableTasks and owns the component they write to. */
public interface Window {
}
