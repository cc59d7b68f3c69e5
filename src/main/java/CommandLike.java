/**
 * A chat command by its text.
 */
public interface CommandLike {

    String getCommand();
}
