// Matches a field access of the game's bytecode: the access opcode and the field bound for it.
public class ParamReader {

    private final int opcode;
    private final FieldAccessor field;

    public ParamReader(int opcode, FieldAccessor field) {
        this.opcode = opcode;
        this.field = field;
    }

    public static ParamReader forField(int opcode, FieldAccessor field) {
        return new ParamReader(opcode, field);
    }

    /** True when the accessor found a field of that name. */
    public boolean matches(String name) {
        return field != null && field.isPresent() && field.getField().getName().equals(name);
    }
}
