import java.util.ArrayList;

/**
 * Wraps an entry of the context's enum store. Entries are looked up by integer
 * code through version-dependent paths; from version 35 on the index is found in
 * {@code BlockRegistry.blocks}.
 */
public class EnumValueHandle extends ValueHolder2 {

    /**
     * @param value the wrapped object
     */
    public EnumValueHandle(Object value) {
        super(value);
    }

    /**
     * Returns the name for the given index. From version 35 on the name is read
     * as an object and taken from a {@link TextComponentProxy}; before that it is
     * read as a string directly.
     *
     * @param index the index
     * @return the name as a {@link String}
     */
    public String getName(int index) {
        if (VersionInfo2.getVersion() >= 35) {
            // From version 35 on the name object is unwrapped through a text component.
            Object object = EnumOps.readNameObject(application.getContext().enumStore, value, index);
            return new TextComponentProxy(object).getName();
        }

        return EnumOps.readNameLegacy(application.getContext().enumStore, value, index);
    }

    /**
     * Wraps all entries of the enum store. From version 23 on they are read as an
     * {@code Iterable} via {@code EnumOps.readAllValues}; before that as an array via
     * {@code EnumOps.readAllArray}.
     *
     * @return the array of wrapped entries
     */
    public static EnumValueHandle[] getAllValues() {
        if (VersionInfo2.getVersion() >= 23) {
            // The cast is unchecked; a non-iterable result throws here.
            Iterable<Object> iterable = (Iterable<Object>) EnumOps.readAllValues(application.getContext().enumStore);
            ArrayList<EnumValueHandle> list = new ArrayList<>();
            for (Object obj : iterable) {
                list.add(new EnumValueHandle(obj));
            }

            // Keeps the iteration order of the store.
            return list.toArray(new EnumValueHandle[list.size()]);
        } else {
            Object[] array = EnumOps.readAllArray(application.getContext().enumStore);
            // Same length as the array read; empty gives an empty result.
            EnumValueHandle[] wrapped = new EnumValueHandle[array.length];

            for (int i = 0; i < array.length; i++) {
                wrapped[i] = new EnumValueHandle(array[i]);
            }

            return wrapped;
        }
    }

    /**
     * Returns the entry for the given code. For versions 23 to 34 the entry is read
     * via {@code EnumOps.readConstantValue}; for all other versions it is the entry of
     * {@code BlockRegistry.blocks} whose index is the code.
     *
     * @param code the code of the entry
     * @return the wrapped entry, or {@code null} when no entry has the code
     */
    public static EnumValueHandle getConstantByCode(int code) {
        // Only versions 23 to 34 resolve a code.
        if (VersionInfo2.getVersion() >= 23 && VersionInfo2.getVersion() < 35) {
            return new EnumValueHandle(EnumOps.readConstantValue(application.getContext().enumStore, code));
        }

        EnumValueHandle[] values = BlockRegistry.blocks;

        for (EnumValueHandle value : values) {
            if (value.getIndex() == code) {
                return value;
            }
        }

        return null;
    }

    /**
     * Returns the index of this entry. From version 35 on it is the position of the
     * entry with the same wrapped object in {@code BlockRegistry.blocks}, or -1;
     * from version 23 on it is read via {@code EnumOps.readIndex}; before that via
     * {@code EnumOps.readIndexLegacy}.
     *
     * @return the index of this entry
     */
    public int getIndex() {
        if (VersionInfo2.getVersion() >= 35) {
            EnumValueHandle[] values = BlockRegistry.blocks;

            for (int index = 0; index < values.length; index++) {
                // Matches by reference, not equals; the first match wins.
                if (values[index].getValue() == value) {
                    return index;
                }
            }

            return -1;
        }

        if (VersionInfo2.getVersion() >= 23) {
            // Versions 23 to 34 read the index from the enum store.
            return EnumOps.readIndex(application.getContext().enumStore, value);
        }

        return EnumOps.readIndexLegacy(application.getContext().enumStore, value);
    }

    public static EnumValueHandle getConstantFor50() {
        return getConstantByCode(50);
    }

    public static EnumValueHandle getConstantFor51() {
        return getConstantByCode(51);
    }

    public static EnumValueHandle getConstantFor0() {
        return getConstantByCode(0);
    }

    public static EnumValueHandle getConstantFor34() {
        return getConstantByCode(34);
    }

    public static EnumValueHandle getConstantFor49() {
        return getConstantByCode(49);
    }

    public static EnumValueHandle getConstantFor16() {
        return getConstantByCode(16);
    }

    public static EnumValueHandle getConstantFor1() {
        return getConstantByCode(1);
    }

    public static EnumValueHandle getConstantFor33() {
        return getConstantByCode(33);
    }

    public static EnumValueHandle getConstantFor20() {
        return getConstantByCode(20);
    }

    public static EnumValueHandle getConstantFor19() {
        return getConstantByCode(19);
    }

    public static EnumValueHandle getConstantFor4() {
        return getConstantByCode(4);
    }

    public static EnumValueHandle getConstantFor35() {
        return getConstantByCode(35);
    }

    public static EnumValueHandle getConstantFor48() {
        return getConstantByCode(48);
    }

    public static EnumValueHandle getConstantFor21() {
        return getConstantByCode(21);
    }

    public static EnumValueHandle getConstantFor2() {
        return getConstantByCode(2);
    }

    public static EnumValueHandle getConstantFor3() {
        return getConstantByCode(3);
    }

    public static EnumValueHandle getConstantFor7() {
        return getConstantByCode(7);
    }

    public static EnumValueHandle getConstantFor32() {
        return getConstantByCode(32);
    }
}
