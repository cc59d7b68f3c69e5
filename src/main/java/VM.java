import javassist.bytecode.Bytecode;

/**
 * A method body being emitted (javassist's Bytecode). The load calls move the value on top of the
 * stack into a local (xSTORE); the store calls put it back on the stack (xLOAD).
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

    void loadInt(int slot) {
        addIstore(slot);
    }

    void loadLong(int slot) {
        addLstore(slot);
    }

    void loadFloat(int slot) {
        addFstore(slot);
    }

    void loadDouble(int slot) {
        addDstore(slot);
    }

    void loadRef(int slot) {
        addAstore(slot);
    }

    void storeInt(int slot) {
        addIload(slot);
    }

    void storeLong(int slot) {
        addLload(slot);
    }

    void storeFloat(int slot) {
        addFload(slot);
    }

    void storeDouble(int slot) {
        addDload(slot);
    }

    void storeRef(int slot) {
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
