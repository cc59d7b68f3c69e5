/** Handed the setting that was committed. */
public interface Handler {
    void handle(Setting setting);
}
