/** The settings' list binding: bound to nothing until keys are read into it, and doing nothing. */
public class EmptySelection extends ItemSelection {
    final SettingsManager owner;

    public EmptySelection(SettingsManager owner) {
        this.owner = owner;
    }

    @Override
    public String describe() {
        return this.idsAsString();
    }

    @Override
    public void saveSelf() {
    }

    @Override
    public boolean isCurrent() {
        return false;
    }
}
