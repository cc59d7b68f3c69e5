import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.PrintStream;
import java.lang.invoke.MethodHandles;
import java.lang.reflect.Proxy;
import java.nio.file.Path;
import java.nio.file.Paths;

import javassist.bytecode.AccessFlag;
import javassist.bytecode.ClassFile;
import javassist.bytecode.CodeAttribute;
import javassist.bytecode.ConstPool;
import javassist.bytecode.ExceptionTable;
import javassist.bytecode.FieldInfo;
import javassist.bytecode.InnerClassesAttribute;
import org.junit.jupiter.api.Test;

class BytecodeKitTest {
    private static String run(boolean errors, String... args) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        PrintStream saved = errors ? System.err : System.out;
        PrintStream capture = new PrintStream(bytes, true);
        if (errors) {
            System.setErr(capture);
        } else {
            System.setOut(capture);
        }
        try {
            ClassFileDumper.main(args);
        } finally {
            if (errors) {
                System.setErr(saved);
            } else {
                System.setOut(saved);
            }
        }
        return bytes.toString();
    }

    @Test
    void dumperPrintsPoolAndMembersOrUsage() throws Exception {
        Path file = Paths.get(MethodReference.class.getProtectionDomain().getCodeSource().getLocation().toURI()).resolve("MethodReference.class");
        String out = run(false, file.toString());
        assertTrue(out.startsWith("*** constant pool ***"), out);
        assertTrue(out.contains("*** members ***"));
        assertTrue(out.contains("MethodReference"));
        assertTrue(out.contains("getOwner"));
        assertTrue(run(true).startsWith("Usage: java Dump <class file name>"));
    }

    static class Loader extends ClassLoader {
        Class<?> define(String name, byte[] bytes) {
            return defineClass(name, bytes, 0, bytes.length);
        }
    }

    @Test
    void emittedClassLoadsAndRuns() throws Exception {
        ClassEmitter emitter = new ClassEmitter(0);
        emitter.visit(52, 1 | 512 | 1024, "GeneratedAnswer", null, "java/lang/Object", new String[0]);
        emitter.visitSource("GeneratedAnswer.java", "SMAP");
        emitter.visitField(1 | 8 | 16, "ANSWER", "I", null, 42).visitEnd();
        emitter.visitMethod(1 | 1024, "answer", "(I)I", null, null);
        emitter.visitEnd();
        Class<?> type = new Loader().define("GeneratedAnswer", emitter.buildClassBytes());
        assertEquals(42, type.getField("ANSWER").getInt(null));
        Object answer = Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> (Integer) args[0] + 1);
        assertEquals(8, type.getMethod("answer", int.class).invoke(answer, 7));

        // A source with no debug extension, as the class reader passes it.
        ClassEmitter plain = new ClassEmitter(0);
        plain.visit(52, 1, "NoDebug", null, "java/lang/Object", new String[0]);
        plain.visitSource("NoDebug.java", null);
        plain.visitEnd();
        assertEquals("NoDebug", new Loader().define("NoDebug", plain.buildClassBytes()).getName());

        // An inner class entry reaches the written class.
        ClassEmitter member = new ClassEmitter(0);
        member.visit(52, 1, "Outer$Inner", null, "java/lang/Object", new String[0]);
        member.addBootstrapMethod("Outer$Inner", "Outer", "Inner", 9);
        member.visitEnd();
        InnerClassesAttribute entries = (InnerClassesAttribute) new ClassFile(new DataInputStream(new ByteArrayInputStream(member.buildClassBytes()))).getAttribute("InnerClasses");
        assertEquals("Outer", entries.outerClass(0));
        assertEquals("Inner", entries.innerName(0));
        assertEquals(9, entries.accessFlags(0));
    }

    @Test
    void analysisFollowsSubroutinesAndFrames() throws Exception {
        State.initConstants();
        ConstPool pool = new ConstPool("Subroutines");
        javassist.bytecode.MethodInfo method = new javassist.bytecode.MethodInfo(pool, "bump", "(I)I");
        method.setAccessFlags(AccessFlag.STATIC);
        // iload_0, istore_1, jsr 7, iload_1, ireturn; at 7: astore_2, iinc 1 1, ret 2.
        byte[] code = {26, 60, (byte) 168, 0, 5, 27, (byte) 172, 77, (byte) 132, 1, 1, (byte) 169, 2};
        method.setCodeAttribute(new CodeAttribute(pool, 1, 3, code, new ExceptionTable(pool)));
        Identifiable owner = LoadedClass.getDefault().get("BytecodeKitTest");
        Frame[] frames = new SubroutineAnalyzer().analyzeMethod(new ClassData(owner, new MethodInfo(method)));
        assertEquals(State.INTEGER_TYPE, frames[0].getLocal(0));
        assertEquals(State.INTEGER_TYPE, frames[1].getStack(0));
        assertSame(State.RETURN_ADDRESS_TYPE, frames[7].getStack(0));
        assertSame(State.RETURN_ADDRESS_TYPE, frames[11].getLocal(2));
        // The ret reached the instruction after the jsr, with the locals the subroutine set.
        assertSame(State.RETURN_ADDRESS_TYPE, frames[5].getLocal(2));
        assertEquals(State.INTEGER_TYPE, frames[6].getStack(0));

        // Two classes that share only Object merge to Object.
        State number = new State(LoadedClass.getDefault().get("java.lang.Integer"));
        State thread = new State(LoadedClass.getDefault().get("java.lang.Thread"));
        assertSame(State.OBJECT_TYPE.getLocalType(), number.mergeWith(thread).getLocalType());

        // A long parameter takes two locals, the second one TOP.
        javassist.bytecode.MethodInfo wide = new javassist.bytecode.MethodInfo(pool, "same", "(J)J");
        wide.setAccessFlags(AccessFlag.STATIC);
        wide.setCodeAttribute(new CodeAttribute(pool, 2, 2, new byte[]{30, (byte) 173}, new ExceptionTable(pool)));
        Frame[] wideFrames = new SubroutineAnalyzer().analyzeMethod(new ClassData(owner, new MethodInfo(wide)));
        assertSame(State.LONG_TYPE, wideFrames[0].getLocal(0));
        assertSame(State.TOP_TYPE, wideFrames[0].getLocal(1));
    }

    @Test
    void analysisRefusesCodeThatFallsOffTheEnd() {
        State.initConstants();
        ConstPool pool = new ConstPool("Broken");
        javassist.bytecode.MethodInfo method = new javassist.bytecode.MethodInfo(pool, "broken", "(I)V");
        method.setAccessFlags(AccessFlag.STATIC);
        method.setCodeAttribute(new CodeAttribute(pool, 1, 1, new byte[]{26}, new ExceptionTable(pool)));
        AnalyzerException error = assertThrows(AnalyzerException.class,
              () -> new SubroutineAnalyzer().analyze(LoadedClass.getDefault().get("BytecodeKitTest"), new MethodInfo(method)));
        assertEquals("Execution falls off end! [pos = 0]", error.getMessage());
    }

    @Test
    void commonSuperClassIsFoundByLoading() {
        CommonSuperClassWriter writer = new CommonSuperClassWriter(ClassEmitter.COMPUTE_FRAMES);
        assertEquals("java/lang/Number", writer.getCommonSuperClass("java/lang/Integer", "java/lang/Long"));
        assertEquals("java/lang/Object", writer.getCommonSuperClass("java/lang/Runnable", "java/lang/String"));
        assertTrue(writer.hasOption(ClassEmitter.COMPUTE_FRAMES));
    }

    @Test
    void returnsBecomeStoreAndJump() {
        RewriteContext context = new RewriteContext(3);
        LoadStoreRewriter rewriter = new LoadStoreRewriter(context);
        VM vm = new VM(new ConstantPool("Rewritten"));
        context.emitReturn(vm, 172);
        // istore_3, goto with its offset left to patch, iload_3, then the return itself.
        assertArrayEquals(new byte[]{62, (byte) 167, 0, 0, 29, (byte) 172}, vm.get());
        assertArrayEquals(new int[]{2, 3}, (int[]) rewriter.jumps.get(0));
        assertEquals(4, context.nextLocal());

        new ReturnOpcodeRewriter(context, new int[]{0, 5});
        VM second = new VM(new ConstantPool("Rewritten"));
        context.emitReturn(second, 176);
        // astore 5 and a goto; the newest rewriter handles the return, so none is emitted.
        assertEquals(5, second.get().length);
        assertEquals(58, second.get()[0]);
        assertEquals(5, second.get()[1]);
        assertEquals((byte) 167, second.get()[2]);
    }

    @Test
    void stackMapClassEntriesAreRemapped() {
        ConstantPool source = new ConstantPool("Source");
        int string = source.pool.addClassInfo("java.lang.String");
        ConstantPool target = new ConstantPool("Target");
        target.addUtf8("padding");
        // One full frame at offset 4: locals int and String, empty stack.
        byte[] table = {0, 1, (byte) 255, 0, 4, 0, 2, 1, 7, 0, (byte) string, 0, 0};
        byte[] copied = new ArrayRemapper(source, table, target, null).transform();
        int index = (copied[9] & 0xff) << 8 | copied[10] & 0xff;
        assertEquals("java.lang.String", target.pool.getClassInfo(index));
        assertEquals(table.length, copied.length);
    }

    @Test
    void elementValuesAndAttributesRoundTrip() throws Exception {
        ConstantPool pool = new ConstantPool("Annotated");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataEncoderWriter writer = new DataEncoderWriter(bytes, pool);
        new CharElementValue('A', pool).write(writer);
        new ShortElementValue((short) -3, pool).write(writer);
        new DoubleElementValue(2.5, pool).write(writer);
        new StringElementValue("text", pool).write(writer);
        new ClassElementValue("java.lang.String", pool).write(writer);
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(bytes.toByteArray()));
        assertEquals('C', in.readByte());
        assertEquals('A', new CharElementValue(in.readUnsignedShort(), pool).getValue());
        assertEquals('S', in.readByte());
        assertEquals(-3, new ShortElementValue(in.readUnsignedShort(), pool).getValue());
        assertEquals('D', in.readByte());
        assertEquals(2.5, new DoubleElementValue(in.readUnsignedShort(), pool).getValue());
        assertEquals('s', in.readByte());
        assertEquals("\"text\"", new StringElementValue(in.readUnsignedShort(), pool).toString());
        assertEquals('c', in.readByte());
        assertEquals("java.lang.String.class", new ClassElementValue(in.readUnsignedShort(), pool).toString());

        SourceFileAttribute source = new SourceFileAttribute(pool, "Annotated.java");
        byte[] info = source.getInfo();
        byte[] stored = {0, 0, 0, (byte) info.length, info[0], info[1]};
        SourceFileAttribute read = new SourceFileAttribute(pool, pool.addUtf8("SourceFile"), new DataInputStream(new ByteArrayInputStream(stored)));
        assertEquals("Annotated.java", read.getSourceFileName());
        MethodParametersAttribute parameters = new MethodParametersAttribute(pool, new String[]{"first", "second"}, new int[]{0, 16});
        MethodParametersAttribute copy = (MethodParametersAttribute) parameters.copyWithPool(new ConstantPool("Other"), null);
        assertEquals(2, copy.getParameterCount());
        assertEquals("second", copy.getParameterName(1));
        assertEquals(16, copy.getAccessFlags(1));
    }

    @Test
    void generatedClassIsDefinedAndFieldAccessEmitted() throws Exception {
        ClassFile model = new ClassFile(false, "GeneratedModel", null);
        FieldInfo field = new FieldInfo(model.getConstPool(), "count", "I");
        field.setAccessFlags(AccessFlag.PUBLIC);
        model.addField(field);
        Class<?> defined = ProxyClassSupport.defineHiddenClass(new ClassFileReader(model), MethodHandles.lookup());
        assertTrue(defined.isHidden());
        assertEquals(int.class, defined.getField("count").getType());

        Event2 owner = new Event2("pkg/Owner");
        owner.fields.add(new FieldNode("other", "J"));
        owner.fields.add(new FieldNode("count", "I"));
        MethodInjector injector = new MethodInjector("count");
        injector.handleEvent(owner, null);
        assertEquals("I", injector.getTitle());
        assertEquals("[25 0, 180 pkg/Owner.count I]", injector.getSkin().toString());
        assertEquals("[25 0, 181 pkg/Owner.count I]", injector.getLayout().toString());
    }
}
