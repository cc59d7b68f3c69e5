import javassist.bytecode.Bytecode;

/**
 * A method body being emitted (javassist's Bytecode). The store calls move the value on top of the
 * stack into a local (xSTORE); the load calls put it back on the stack (xLOAD).
 */
public class VM extends Bytecode {
    // Names the class whose code this is.
    static final Identifiable CLASS_TYPE = null;

    public VM(ConstantPool constantPool) {
        super(constantPool.pool);
    }

    void emitOpcode(int opcode) {
        addOpcode(opcode);
    }

    int getCodeOffset() {
        return currentPc();
    }

    void emitBranchOffset(int offset) {
        addIndex(offset);
    }

    void storeInt(int slot) {
        addIstore(slot);
    }

    void storeLong(int slot) {
        addLstore(slot);
    }

    void storeFloat(int slot) {
        addFstore(slot);
    }

    void storeDouble(int slot) {
        addDstore(slot);
    }

    void storeRef(int slot) {
        addAstore(slot);
    }

    void loadInt(int slot) {
        addIload(slot);
    }

    void loadLong(int slot) {
        addLload(slot);
    }

    void loadFloat(int slot) {
        addFload(slot);
    }

    void loadDouble(int slot) {
        addDload(slot);
    }

    void loadRef(int slot) {
        addAload(slot);
    }

    void pushInt(int value) {
        addIconst(value);
    }

    void pushLong(long value) {
        addLdc2w(value);
    }

    void pushName(String name) {
        addLdc(name);
    }

    /**
     * Pushes each dimension and creates the array; gives the stack the dimensions took.
     */
    int pushDims(Identifiable arrayType, int[] dimensions) {
        for (int dimension : dimensions) {
            addIconst(dimension);
        }
        growStack(dimensions.length);
        return addMultiNewarray(StringKeys.toDescriptor(arrayType), dimensions.length);
    }

    void putRef(Identifiable owner, String name, String descriptor) {
        if (owner == CLASS_TYPE) {
            addPutfield(THIS, name, descriptor);
        } else {
            addPutfield(owner.getName(), name, descriptor);
        }
    }

    void putRefOnly(Identifiable owner, String name, String descriptor) {
        if (owner == CLASS_TYPE) {
            addPutstatic(THIS, name, descriptor);
        } else {
            addPutstatic(owner.getName(), name, descriptor);
        }
    }
}
