/**
 * Visits annotation element values by kind.
 */
public interface ElementValueVisitor {
    void visitChar(CharElementValue value);

    void visitClass(ClassElementValue value);

    void visitDouble(DoubleElementValue value);

    void visitShort(ShortElementValue value);

    void visitString(StringElementValue value);
}
