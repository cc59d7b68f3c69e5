import java.io.DataInputStream;
import java.io.IOException;
import java.util.Map;

import javassist.bytecode.AttributeInfo;

/**
 * A class file attribute: a name and its raw bytes in a constant pool (javassist's AttributeInfo).
 * Attributes handed to an emitter are chained through next and written into the emitter's pool.
 */
public class Attribute extends AttributeInfo {
    Attribute next;
    private final ConstantPool constantPool;
    // The same bytes as the base holds, for the subclasses to read.
    protected byte[] info;

    protected Attribute(ConstantPool constantPool, int name, DataInputStream data) throws IOException {
        super(constantPool.pool, name, data);
        this.constantPool = constantPool;
        this.info = get();
    }

    protected Attribute(ConstantPool constantPool, String name) {
        super(constantPool.pool, name);
        this.constantPool = constantPool;
        this.info = get();
    }

    public Attribute(ConstantPool constantPool, String name, byte[] info) {
        super(constantPool.pool, name, info);
        this.constantPool = constantPool;
        this.info = get();
    }

    public ConstantPool getConstantPool() {
        return this.constantPool;
    }

    public byte[] getInfo() {
        return get();
    }

    public void setInfo(byte[] info) {
        set(info);
    }

    @Override
    public void set(byte[] info) {
        super.set(info);
        this.info = info;
    }

    /**
     * Copies this attribute into another pool.
     */
    public Attribute copyWithPool(ConstantPool constantPool, Map map) {
        return new Attribute(constantPool, getName(), getInfo().clone());
    }

    // Number of attributes in the chain that starts here.
    final int getCount() {
        int count = 0;
        for (Attribute attribute = this; attribute != null; attribute = attribute.next) {
            ++count;
        }
        return count;
    }

    final int computeSize(Context context) {
        int size = 0;
        for (Attribute attribute = this; attribute != null; attribute = attribute.next) {
            context.addUtf8Index(attribute.getName());
            size += 6 + attribute.getInfo().length;
        }
        return size;
    }

    final void put(Context context, ByteVector output) {
        for (Attribute attribute = this; attribute != null; attribute = attribute.next) {
            byte[] info = attribute.getInfo();
            output.putShort(context.addUtf8Index(attribute.getName())).putInt(info.length).putBytes(info, 0, info.length);
        }
    }

    /**
     * Size of the Synthetic, Deprecated and Signature attributes that the access flags and the
     * signature index call for.
     */
    static int sizeOf(Context context, int accessFlags, int signatureIndex) {
        int size = 0;
        if ((accessFlags & 4096) != 0) {
            size += 6;
        }
        if (signatureIndex != 0) {
            size += 8;
        }
        if ((accessFlags & 131072) != 0) {
            size += 6;
        }
        return size;
    }

    static void write(Context context, int accessFlags, int signatureIndex, ByteVector output) {
        if ((accessFlags & 4096) != 0) {
            output.putShort(context.addUtf8Index("Synthetic")).putInt(0);
        }
        if (signatureIndex != 0) {
            output.putShort(context.addUtf8Index("Signature")).putInt(2).putShort(signatureIndex);
        }
        if ((accessFlags & 131072) != 0) {
            output.putShort(context.addUtf8Index("Deprecated")).putInt(0);
        }
    }
}
