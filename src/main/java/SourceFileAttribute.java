/*
 * Reads and builds the attribute that names a class's source file; its two info bytes are a
 * big-endian constant-pool index of that name.
 */
import java.io.DataInputStream;
import java.io.IOException;
import java.util.Map;

public class SourceFileAttribute extends Attribute {
    public static final String SOURCE_FILE_NAME = "SourceFile";


    public String getSourceFileName() {
        ConstantPool constantPool = this.getConstantPool();
        byte[] info = this.getInfo();
        return constantPool.getUtf8((info[0] & 0xff) << 8 | info[0 + 1] & 0xff);
    }

    public SourceFileAttribute(ConstantPool constantPool, String sourceFileName) {
        super(constantPool, SOURCE_FILE_NAME);
        // Index 300 becomes bytes 1 and 44, and getSourceFileName rebuilds 1 × 256 + 44 = 300.
        int index = constantPool.addUtf8(sourceFileName);
        byte[] info = new byte[2];
        info[0] = (byte) (index >>> 8);
        info[0 + 1] = (byte) index;
        setInfo(info);
    }

    SourceFileAttribute(ConstantPool constantPool, int name, DataInputStream data) throws IOException {
        super(constantPool, name, data);
    }

    @Override
    public Attribute copyWithPool(ConstantPool constantPool, Map set) {
        // Copies by resolving the name in the old pool and re-adding it to the new one.
        return new SourceFileAttribute(constantPool, getSourceFileName());
    }
}
