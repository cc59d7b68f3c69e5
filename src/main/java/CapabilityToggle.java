import org.lwjgl.opengl.GL11;

/**
 * Wraps a capability slot of the context's value store that can be switched on and off.
 */
public class CapabilityToggle extends ValueHolder2 {

    /**
     * Stores the new state when it differs from the stored one and then calls
     * {@code glEnable} or {@code glDisable} with the capability constant read from the value store.
     *
     * @param value the new state
     */
    public void setEnabled(boolean value) {
        // The capability constant is read from the value store, so the stored flag and the
        // constant share the same slot.
        if (value != application.getContext().valueStore.readBooleanValue(this.value)) {
            application.getContext().valueStore.setBooleanValue(this.value, value);
            // glEnable is called for true and glDisable for false; only a change of the stored state
            // triggers the call.
            if (value) {
                GL11.glEnable(application.getContext().valueStore.sizeValue(this.value));
            } else {
                GL11.glDisable(application.getContext().valueStore.sizeValue(this.value));
            }
        }
    }

    /**
     * Equivalent to {@code setEnabled(false)}.
     * No-op if the stored state is already {@code false}.
     */
    public void disable() {
        setEnabled(false);
    }

    /**
     * Equivalent to {@code setEnabled(true)}.
     * No-op if the stored state is already {@code true}.
     */
    public void enable() {
        setEnabled(true);
    }

    /**
     * @param value the wrapped object
     */
    public CapabilityToggle(Object value) {
        // The wrapped object is the slot key passed to the value store.
        super(value);
    }
}
