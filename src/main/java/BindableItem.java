// What a ToggleButtonPanel shows and binds: a label and whether it is enabled.
public interface BindableItem {
    String getLabel();

    boolean isEnabled();
}
