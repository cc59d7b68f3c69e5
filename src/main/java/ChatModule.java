/**
 * Base of the modules that work on the chat; their settings are not saved with the others.
 */
public abstract class ChatModule extends Module2 {

    protected ChatModule(String name) {
        super(name);
    }
}
