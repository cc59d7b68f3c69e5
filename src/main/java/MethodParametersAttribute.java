/*
 * Reads and builds the class-file attribute that lists a method's parameter names and access
 * flags. Its info bytes are a one-byte count followed by four bytes per parameter: a big-endian
 * constant-pool index of the name, then big-endian flags. The getters decode that layout in place,
 * and copyWithPool rebuilds the attribute for another constant pool.
 */
import java.io.DataInputStream;
import java.io.IOException;
import java.util.Map;

public class MethodParametersAttribute extends Attribute {
    public static final String METHOD_PARAMETERS_NAME = "MethodParameters";


    public int getParameterCount() {
        return this.info[0] & 0xFF;
    }

    /**
     * For parameter 1 the name index sits at bytes 5 and 6 and the flags at bytes 7 and 8, after
     * the single count byte.
     */
    public int getAccessFlags(int index) {
        return (this.info[index * 4 + 3] & 0xff) << 8 | this.info[index * 4 + 3 + 1] & 0xff;
    }

    MethodParametersAttribute(ConstantPool constantPool, int name, DataInputStream data) throws IOException {
        super(constantPool, name, data);
    }

    public MethodParametersAttribute(ConstantPool constantPool, String[] parameterNames, int[] accessFlags) {
        super(constantPool, METHOD_PARAMETERS_NAME);
        byte[] info = new byte[parameterNames.length * 4 + 1];
        // The count is stored in one byte, so only lengths 0 to 255 read back as written;
        // accessFlags must be at least as long as parameterNames.
        info[0] = (byte) parameterNames.length;

        for (int i = 0; i < parameterNames.length; i++) {
            int nameIndex = constantPool.addUtf8(parameterNames[i]);
            info[i * 4 + 1] = (byte) (nameIndex >>> 8);
            info[i * 4 + 1 + 1] = (byte) nameIndex;
            info[i * 4 + 3] = (byte) (accessFlags[i] >>> 8);
            info[i * 4 + 3 + 1] = (byte) accessFlags[i];
        }
        setInfo(info);
    }

    @Override
    public Attribute copyWithPool(ConstantPool constantPool, Map set) {
        // Names are resolved to strings through the old pool and then re-added by the constructor,
        // so the copy's indexes point into the new pool.
        int parameterCount = getParameterCount();
        ConstantPool pool = getConstantPool();
        String[] parameterNames = new String[parameterCount];
        int[] accessFlags = new int[parameterCount];
        for (int i = 0; i < parameterCount; i++) {
            parameterNames[i] = pool.getUtf8(getNameIndex(i));
            accessFlags[i] = getAccessFlags(i);
        }
        return new MethodParametersAttribute(constantPool, parameterNames, accessFlags);
    }

    public int getNameIndex(int index) {
        return (this.info[index * 4 + 1] & 0xff) << 8 | this.info[index * 4 + 1 + 1] & 0xff;
    }

    public String getParameterName(int index) {
        return getConstantPool().getUtf8(getNameIndex(index));
    }
}
