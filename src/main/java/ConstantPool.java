import java.io.DataInputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Map;

import javassist.bytecode.ConstPool;

/**
 * A class file's constant pool, held by javassist, under the names this code calls.
 */
public class ConstantPool {
    final ConstPool pool;

    public ConstantPool(String thisClass) {
        this(new ConstPool(thisClass));
    }

    public ConstantPool(DataInputStream input) throws IOException {
        this(new ConstPool(input));
    }

    public ConstantPool(ConstPool pool) {
        this.pool = pool;
    }

    public int getInteger(int index) {
        return this.pool.getIntegerInfo(index);
    }

    public int addInteger(int value) {
        return this.pool.addIntegerInfo(value);
    }

    public double getDouble(int index) {
        return this.pool.getDoubleInfo(index);
    }

    public int addDouble(double value) {
        return this.pool.addDoubleInfo(value);
    }

    public String getString(int index) {
        return this.pool.getUtf8Info(index);
    }

    public int addString(String value) {
        return this.pool.addUtf8Info(value);
    }

    public String getUtf8(int index) {
        return this.pool.getUtf8Info(index);
    }

    public int addUtf8(String value) {
        return this.pool.addUtf8Info(value);
    }

    /**
     * Copies entry index into target, renaming classes through classMap, and gives its new index.
     */
    public int remap(int index, ConstantPool target, Map classMap) {
        return this.pool.copy(index, target.pool, classMap);
    }

    public void print(PrintWriter writer) {
        this.pool.print(writer);
    }
}
