/**
 * Wraps a command string as a value object: equality and hash code depend only on that string, so
 * two instances with the same text match each other in sets and maps.
 */
public class Command implements CommandLike {
    private String command;

    public Command(final String str) {
        this.command = str;
    }

    @Override
    public boolean equals(final Object b) {
        if (b instanceof Command) {
            return ((Command) b).command.equals(this.command);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.command.hashCode();
    }

    @Override
    public String toString() {
        return "[Command=" + this.command + "]";
    }

    public String getCommand() {
        return this.command;
    }
}
