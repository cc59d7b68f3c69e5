/**
 * Abstract base for toggles that holds a checked flag starting at false, with subclasses deciding
 * isEnabledState. clinitProxy sets a static shared integer to 81, and static accessors read or
 * replace it.
 */
public abstract class ToggleBase extends Clock
{
    private boolean checked;
    private static int sharedValue;
    
    public ToggleBase() {
        super(0.0, 0.0);
        this.checked = false;
    }
    
    public void setChecked(final boolean checked) {
        this.checked = checked;
    }
    
    static void clinitProxy() {
        setSharedValue(81);
    }
    
    public boolean isChecked() {
        return this.checked;
    }
    
    public static int getSharedValue() {
        return ToggleBase.sharedValue;
    }
    
    public abstract boolean isEnabledState();
    
    public static void setSharedValue(final int sharedValue) {
        ToggleBase.sharedValue = sharedValue;
    }
}
