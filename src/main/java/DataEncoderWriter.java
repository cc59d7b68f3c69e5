import java.io.IOException;
import java.io.OutputStream;

import javassist.bytecode.annotation.AnnotationsWriter;

/**
 * Writes annotation element values in class file form (javassist's AnnotationsWriter): a tag
 * followed by a constant pool index.
 */
public class DataEncoderWriter extends AnnotationsWriter {
    public DataEncoderWriter(OutputStream output, ConstantPool constantPool) {
        super(output, constantPool.pool);
    }

    public void writeChar(char value) throws IOException {
        constValueIndex(value);
    }

    public void writeShort(short value) throws IOException {
        constValueIndex(value);
    }

    public void writeDouble(double value) throws IOException {
        constValueIndex(value);
    }

    public void writeStringTag(String value) throws IOException {
        constValueIndex(value);
    }

    // A class value, given by its descriptor.
    public void writeStringValue(String descriptor) throws IOException {
        classInfoIndex(descriptor);
    }
}
