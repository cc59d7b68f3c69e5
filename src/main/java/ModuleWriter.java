/**
 * Writes the Module attribute of a module-info class: its name, flags and version.
 */
final class ModuleWriter extends ModuleVisitor {
    private final Context context;
    private final int nameIndex;
    private final int access;
    private final int versionIndex;

    ModuleWriter(Context context, int nameIndex, int access, int versionIndex) {
        super(589824);
        this.context = context;
        this.nameIndex = nameIndex;
        this.access = access;
        this.versionIndex = versionIndex;
    }

    @Override
    public void visitEnd() {
    }

    int getSize() {
        this.context.addUtf8Index("Module");
        return 6 + 16;
    }

    void put(ByteVector output) {
        output.putShort(this.context.addUtf8Index("Module")).putInt(16);
        output.putShort(this.nameIndex).putShort(this.access).putShort(this.versionIndex);
        // No requires, exports, opens, uses or provides.
        output.putShort(0).putShort(0).putShort(0).putShort(0).putShort(0);
    }
}
