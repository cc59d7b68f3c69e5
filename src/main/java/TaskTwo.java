/** Work that refreshes the module list. */
public interface TaskTwo {
    void refreshModules();
}
