/** A packet handed to the modules when the world changes (join, respawn, disconnect). */
public class Attachment extends ValueHolder2 {

    public Attachment(Object packet) {
        super(packet);
    }
}
