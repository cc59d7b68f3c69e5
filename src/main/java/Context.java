import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.HashMap;
import java.util.Map;

import javassist.bytecode.ConstPool;

/**
 * The constant pool of the class a ClassEmitter builds. Adding a constant twice gives the same
 * entry, and bootstrap methods are numbered in the order they are first used.
 */
public class Context extends ConstantPool {
    private static final byte[] EMPTY_POOL = {0, 1};
    final ClassEmitter classWriter;
    int majorVersion;
    String className;
    private final Map entries = new HashMap();
    int bootstrapMethodCount;
    final ByteVector bootstrapMethods = new ByteVector();

    Context(ClassEmitter classWriter) {
        super(emptyPool());
        this.classWriter = classWriter;
    }

    private static ConstPool emptyPool() {
        try {
            return new ConstPool(new DataInputStream(new ByteArrayInputStream(EMPTY_POOL)));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private ConstantEntry entry(int index) {
        ConstantEntry entry = (ConstantEntry) this.entries.get(index);
        if (entry == null) {
            entry = new ConstantEntry(index);
            this.entries.put(index, entry);
        }
        return entry;
    }

    int addClassWithAccess(int majorVersion, String className) {
        this.majorVersion = majorVersion;
        this.className = className;
        return addClass(className).index;
    }

    int addUtf8Index(String value) {
        return this.pool.addUtf8Info(value);
    }

    // 0 stands for no name.
    int getIndex(String value) {
        return value == null ? 0 : this.pool.addUtf8Info(value);
    }

    ConstantEntry addUtf8Item(String value) {
        return entry(this.pool.addUtf8Info(value));
    }

    ConstantEntry addClass(String name) {
        return entry(this.pool.addClassInfo(name));
    }

    ConstantEntry addModule(String name) {
        return entry(this.pool.addModuleInfo(this.pool.addUtf8Info(name)));
    }

    ConstantEntry addPackage(String name) {
        return entry(this.pool.addPackageInfo(this.pool.addUtf8Info(name)));
    }

    int addNameType(String name, String descriptor) {
        return this.pool.addNameAndTypeInfo(name, descriptor);
    }

    ConstantEntry addFieldRef(String owner, String name, String descriptor) {
        return entry(this.pool.addFieldrefInfo(this.pool.addClassInfo(owner), name, descriptor));
    }

    ConstantEntry addMethodRef(String owner, String name, String descriptor, boolean isInterface) {
        int ownerIndex = this.pool.addClassInfo(owner);
        return entry(isInterface ? this.pool.addInterfaceMethodrefInfo(ownerIndex, name, descriptor) : this.pool.addMethodrefInfo(ownerIndex, name, descriptor));
    }

    // Kinds 1 to 4 refer to fields, the others to methods.
    ConstantEntry addHandle(int referenceKind, String owner, String name, String descriptor, boolean isInterface) {
        int reference = referenceKind <= 4 ? addFieldRef(owner, name, descriptor).index : addMethodRef(owner, name, descriptor, isInterface).index;
        return entry(this.pool.addMethodHandleInfo(referenceKind, reference));
    }

    ConstantEntry addConstant(Object value) {
        if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
            return entry(this.pool.addIntegerInfo(((Number) value).intValue()));
        } else if (value instanceof Character) {
            return entry(this.pool.addIntegerInfo((Character) value));
        } else if (value instanceof Boolean) {
            return entry(this.pool.addIntegerInfo((Boolean) value ? 1 : 0));
        } else if (value instanceof Float) {
            return entry(this.pool.addFloatInfo((Float) value));
        } else if (value instanceof Long) {
            return entry(this.pool.addLongInfo((Long) value));
        } else if (value instanceof Double) {
            return entry(this.pool.addDoubleInfo((Double) value));
        } else if (value instanceof String) {
            return entry(this.pool.addStringInfo((String) value));
        } else if (value instanceof MethodReference) {
            MethodReference handle = (MethodReference) value;
            return addHandle(handle.getOpcode(), handle.getOwner(), handle.getName(), handle.getDescriptor(), handle.isInterface());
        }
        throw new IllegalArgumentException("value " + value);
    }

    ConstantEntry addInvokeDynamicReference(String name, String descriptor, MethodReference bootstrapMethodHandle, Object... bootstrapMethodArguments) {
        int bootstrap = addBootstrapMethod(bootstrapMethodHandle, bootstrapMethodArguments);
        return entry(this.pool.addInvokeDynamicInfo(bootstrap, this.pool.addNameAndTypeInfo(name, descriptor)));
    }

    ConstantEntry addConstantDynamic(String name, String descriptor, MethodReference bootstrapMethodHandle, Object... bootstrapMethodArguments) {
        int bootstrap = addBootstrapMethod(bootstrapMethodHandle, bootstrapMethodArguments);
        return entry(this.pool.addDynamicInfo(bootstrap, this.pool.addNameAndTypeInfo(name, descriptor)));
    }

    private int addBootstrapMethod(MethodReference handle, Object[] arguments) {
        this.bootstrapMethods.putShort(addConstant(handle).index).putShort(arguments.length);
        for (Object argument : arguments) {
            this.bootstrapMethods.putShort(addConstant(argument).index);
        }
        return this.bootstrapMethodCount++;
    }

    byte[] toByteArray() throws IOException {
        java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
        this.pool.write(new java.io.DataOutputStream(bytes));
        return bytes.toByteArray();
    }
}
