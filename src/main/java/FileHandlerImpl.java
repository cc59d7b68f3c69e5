/** The settings' file binding: its keys save the client's settings to file. */
public class FileHandlerImpl extends ItemSelection {
    final SettingsManager owner;

    public FileHandlerImpl(SettingsManager owner) {
        this.owner = owner;
    }

    @Override
    public String describe() {
        return this.idsAsString();
    }

    @Override
    public void saveSelf() {
        Client.instance.save();
    }

    @Override
    public boolean isCurrent() {
        return this.owner.isReady();
    }
}
