import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javassist.bytecode.ClassFile;

/**
 * A class file read from a stream or built in memory, held by javassist's ClassFile.
 */
public class ClassFileReader {
    final ClassFile classFile;

    public ClassFileReader(DataInputStream input) throws IOException {
        this.classFile = new ClassFile(input);
    }

    public ClassFileReader(ClassFile classFile) {
        this.classFile = classFile;
    }

    public ConstantPool getConstantPool() {
        return new ConstantPool(this.classFile.getConstPool());
    }

    public String getClassName() {
        return this.classFile.getName();
    }

    public void writeTo(DataOutputStream output) throws IOException {
        this.classFile.write(output);
    }
}
