/**
 * Reads the held key from the application preferences. From version 35 on, getStoredInt returns 0
 * when the stored value equals a default ArrayHandle and 1 otherwise.
 */
public class StoredValue extends ValueHandle {

    public StoredValue(Object value) {
        super(value);
    }

    public int getStoredInt() {
        if (VersionInfo2.getVersion() >= 35) {
            return ArrayHandle.createDefault().equals(Storage.read(application.getContext().preferences, value)) ? 0 : 1;
        } else return Storage.readInt(application.getContext().preferences, value);
    }

    public float getStoredFloat() {
        return Storage.readFloat(application.getContext().preferences, value);
    }
}
