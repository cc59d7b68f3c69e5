/**
 * Collects a class description from visitor callbacks and serializes it into class-file bytes.
 * Each callback turns names and descriptors into constant-pool indices through the shared symbol
 * table. It stores those indices in fields, byte buffers, or linked lists of field, method and
 * record-component writers. buildClassBytes then lays out the header fields, interfaces, members
 * and every collected attribute, and only afterwards takes the pool bytes and places them ahead of
 * that body. visit must run before buildClassBytes and before any visitMethod, since it fills the
 * version, the class indices and the final method mode.
 */
public class ClassEmitter extends ServerList {
   /**
    * Option bit tested by the constructor; set alone it yields computeFlags 1.
    */
   public static final int COMPUTE_MAXS = 1;
   /**
    * Tested before COMPUTE_MAXS, so options 3 yields computeFlags 4, the same as options 2.
    */
   public static final int COMPUTE_FRAMES = 2;
   /**
    * Shared pool builder: every index field below holds a value it returned, and buildClassBytes
    * serializes it only after all attribute names are added.
    */
   private final Context symbolTable;
   /**
    * Mode handed to each MethodWriter: 0, 1 or 4 from the constructor, raised from 1 to 2 by visit
    * for major version 51 or later, and forced to 3 by rewriteWithFrames.
    */
   private int computeFlags;
   private int access;
   private int thisClassIndex;
   private int superClassIndex;
   private int interfaceCount;
   /**
    * Stays null with interfaceCount 0 when visit gets an empty array; buildClassBytes loops only
    * interfaceCount times, so the null array is never read.
    */
   private int[] interfaceIndices;
   /**
    * Zero means no SourceFile attribute is written; the enclosing class, signature and nest host
    * indices follow the same zero-means-absent rule.
    */
   private int sourceFileIndex;
   /**
    * Null unless visitSource got debug text; its length becomes the SourceDebugExtension attribute
    * length.
    */
   private ByteVector sourceDebugBuffer;
   private int enclosingClassIndex;
   private int enclosingMethodIndex;
   private int signatureIndex;
   private int permittedSubclassCount;
   /**
    * One two-byte class index per permitted subclass, so its length is twice
    * permittedSubclassCount.
    */
   private ByteVector permittedSubclassBuffer;
   private int nestMemberCount;
   /**
    * Same layout as the permitted-subclass buffer: one class index per nest member.
    */
   private ByteVector nestMemberBuffer;
   private int bootstrapMethodCount;
   /**
    * Eight-byte entries appended by addBootstrapMethod; bootstrapMethodCount counts them and is
    * written as the attribute's entry count.
    */
   private ByteVector bootstrapMethodsBuffer;
   /**
    * Head of a chain linked through Attribute.next; visitAttribute pushes onto the head, so the
    * chain runs newest first.
    */
   private Attribute attributes;
   /**
    * Raw version int: visit compares its low 16 bits as the major number, and buildClassBytes
    * writes the high half first, then the low half.
    */
   private int version;
   /**
    * Fields, methods and record components are singly linked lists with head and tail pointers, so
    * appends keep visit order.
    */
   private FieldWriter firstField;
   private FieldWriter lastField;
   private MethodWriter firstMethod;
   private MethodWriter lastMethod;
   /**
    * Each annotation field holds the latest writer, which was created with the previous one passed
    * in.
    */
   private AnnotationWriter visibleAnnotations;
   private AnnotationWriter invisibleAnnotations;
   private AnnotationWriter visibleTypeAnnotations;
   private AnnotationWriter invisibleTypeAnnotations;
   /**
    * Null unless visitModule ran; a second call replaces the first writer, so at most one module
    * attribute is written.
    */
   private ModuleWriter moduleWriter;
   private ClassWriterLite firstRecordComponent;
   private ClassWriterLite lastRecordComponent;
   /**
    * Kept for hasOption; computeFlags is derived from it once, in the constructor.
    */
   private final int options;
   private int nestHostClassIndex;

   @Override
   public final AnnotationVisitor visitTypeAnnotation(int typeRef, TypeRef typePath, String descriptor, boolean visible) {
      // The flag picks the chain; the new writer is both returned to the caller and stored as that
      // chain's head for buildClassBytes.
      if (visible) {
         this.visibleTypeAnnotations = AnnotationWriter.createTypeAnnotation(this.symbolTable, typeRef, typePath, descriptor, this.visibleTypeAnnotations);
         return this.visibleTypeAnnotations;
      }
      this.invisibleTypeAnnotations = AnnotationWriter.createTypeAnnotation(this.symbolTable, typeRef, typePath, descriptor, this.invisibleTypeAnnotations);
      return this.invisibleTypeAnnotations;
   }

   /**
    * Returns only the pool index of the entry the symbol table produced for this call site.
    */
   public int newInvokeDynamicItem(String name, String descriptor, MethodReference bootstrapMethodHandle, Object... bootstrapMethodArguments) {
      return this.symbolTable.addInvokeDynamicReference(name, descriptor, bootstrapMethodHandle, bootstrapMethodArguments).index;
   }

   @Override
   public final void visitSource(String file, String debug) {
      // The file index is set even when debug is null, and a debug buffer from an earlier call is
      // kept if a later call passes null.
      this.sourceFileIndex = this.symbolTable.addUtf8Index(file);
      if (debug != null) {
         this.sourceDebugBuffer = (new ByteVector()).encodeUtf8(debug, 0, Integer.MAX_VALUE);
      }
   }

   public ClassEmitter(ClassReader classReader, int options) {
      super(589824);
      this.options = options;
      // The symbol table receives a back reference to this emitter.
      this.symbolTable = new Context(this);
      // The frames bit is checked first: options 3 gives 4, options 1 gives 1, and options 0 gives
      // 0.
      if ((options & 2) != 0) {
         this.computeFlags = 4;
      } else if ((options & 1) != 0) {
         this.computeFlags = 1;
      } else {
         this.computeFlags = 0;
      }
   }

   /**
    * Loader that getCommonSuperClass uses to resolve types; a subclass can override it to resolve
    * from another loader.
    */
   protected ClassLoader resolveClassLoader() {
      return this.getClass().getClassLoader();
   }

   @Override
   public final void visit(int version, int access, String name, String signature, String superName, String[] interfaces) {
      this.access = access;
      this.version = version;
      // The class entry is registered together with the major version (the low 16 bits), not by
      // name alone.
      this.thisClassIndex = this.symbolTable.addClassWithAccess(version & '\uffff', name);
      // A null superName, as for a root class, leaves index 0.
      this.superClassIndex = superName == null ? 0 : this.symbolTable.addClass(superName).index;
      this.signatureIndex = signature == null ? 0 : this.symbolTable.addUtf8Index(signature);
      // interfaces must be non-null, because its length is read unconditionally; an empty array
      // leaves the interface fields untouched.
      if (interfaces.length > 0) {
         this.interfaceCount = interfaces.length;
         this.interfaceIndices = new int[this.interfaceCount];

         for(int i = 0; i < this.interfaceCount; ++i) {
            this.interfaceIndices[i] = this.symbolTable.addClass(interfaces[i]).index;
         }
      }

      // Only mode 1 is upgraded: version 52 with options 1 makes later methods get mode 2, while
      // version 50 keeps mode 1.
      if (this.computeFlags == 1 && (version & '\uffff') >= 51) {
         this.computeFlags = 2;
      }

   }

   @Override
   public final Renderer2 visitMethod(int access, String name, String descriptor, String signature, String[] exceptions) {
      // Each writer captures the mode current at this moment, so calling visit first matters for
      // the upgrade above.
      MethodWriter methodWriter = new MethodWriter(this.symbolTable, access, name, descriptor, signature, exceptions, this.computeFlags);
      if (this.firstMethod == null) {
         this.firstMethod = methodWriter;
      } else {
         // lastMethod is non-null whenever firstMethod is, because the first append sets both.
         this.lastMethod.next = methodWriter;
      }

      this.lastMethod = methodWriter;
      return methodWriter;
   }

   @Override
   public final ModuleVisitor visitModule(String name, int access, String version) {
      // Registers the module name in the pool and gives its index to a new writer, which
      // buildClassBytes writes as one attribute.
      return this.moduleWriter = new ModuleWriter(this.symbolTable, this.symbolTable.addModule(name).index, access, 0);
   }

   /**
    * Loads both types through resolveClassLoader without initializing them and returns an internal
    * name. If either type is assignable from the other, that one is returned. For two classes, it
    * climbs the first one's superclasses until one accepts the second, stopping at
    * java/lang/Object at the latest. Any interface gives java/lang/Object. Example:
    * java/lang/Integer and java/lang/Double climb from Integer to Number, returning
    * java/lang/Number.
    */
   protected String getCommonSuperClass(String type1, String type2) {
      try {
         ClassLoader classLoader = this.resolveClassLoader();
         // Internal names use slashes, so they are turned into dotted names for Class.forName and
         // converted back on return.
         Class<?> class1 = Class.forName(type1.replace('/', '.'), false, classLoader);
         Class<?> class2 = Class.forName(type2.replace('/', '.'), false, classLoader);
         if (class1.isAssignableFrom(class2)) {
            return type1;
         } else if (class2.isAssignableFrom(class1)) {
            return type2;
         } else if (!class1.isInterface() && !class2.isInterface()) {
            do {
               class1 = class1.getSuperclass();
            } while(!class1.isAssignableFrom(class2));

            return class1.getName().replace('.', '/');
         } else {
            return "java/lang/Object";
         }
      } catch (Throwable thrown) {
         // Lookup failures, such as an unknown class, propagate unchecked.
         throw rethrow(thrown);
      }
   }

   /**
    * Nothing is finalized here; the bytes are produced only when buildClassBytes is called.
    */
   @Override
   public final void visitEnd() {
   }

   public int newMethodRefItem(String owner, String name, String descriptor, boolean isInterface) {
      return this.symbolTable.addMethodRef(owner, name, descriptor, isInterface).index;
   }

   @Override
   public final DelegatingVisitor visitRecordComponent(String name, String descriptor, String signature) {
      // Appended at the tail, like fields and methods, so the Record attribute lists components in
      // visit order.
      ClassWriterLite recordComponentWriter = new ClassWriterLite(this.symbolTable, name, descriptor, signature);
      if (this.firstRecordComponent == null) {
         this.firstRecordComponent = recordComponentWriter;
      } else {
         this.lastRecordComponent.next = recordComponentWriter;
      }

      this.lastRecordComponent = recordComponentWriter;
      return recordComponentWriter;
   }

   public int newFieldRefItem(String owner, String name, String descriptor) {
      return this.symbolTable.addFieldRef(owner, name, descriptor).index;
   }

   /**
    * Rebuilds the class from existingBytes in mode 3. Attribute prototypes are gathered first,
    * because they come from the lists cleared next. The symbol table is not reset, so its entries
    * carry into the rebuilt pool. The reader replays the bytes into this same emitter, and the
    * result comes from buildClassBytes.
    */
   private byte[] rewriteWithFrames(byte[] existingBytes, boolean hasFrames) {
      Attribute[] attributePrototypes = this.collectAttributePrototypes();
      this.firstField = null;
      this.lastField = null;
      this.firstMethod = null;
      this.lastMethod = null;
      this.visibleAnnotations = null;
      this.invisibleAnnotations = null;
      this.visibleTypeAnnotations = null;
      this.invisibleTypeAnnotations = null;
      this.moduleWriter = null;
      this.nestHostClassIndex = 0;
      this.nestMemberCount = 0;
      this.nestMemberBuffer = null;
      this.permittedSubclassCount = 0;
      this.permittedSubclassBuffer = null;
      this.firstRecordComponent = null;
      this.lastRecordComponent = null;
      this.attributes = null;
      // Set after clearing and before the replay, so every MethodWriter created during the replay
      // gets mode 3; visit leaves this mode alone because it only upgrades mode 1.
      this.computeFlags = 3;
      (new ClassReader(existingBytes, 0, false)).accept(this, attributePrototypes, 8 | 256);
      return this.buildClassBytes();
   }

   public int newClassItem(String value) {
      return this.symbolTable.addClass(value).index;
   }

   @Override
   public final void visitOuterClass(String owner, String methodName, String methodDescriptor) {
      this.enclosingClassIndex = this.symbolTable.addClass(owner).index;
      // The method index is 0 unless both the name and the descriptor are given.
      this.enclosingMethodIndex = methodName != null && methodDescriptor != null ? this.symbolTable.addNameType(methodName, methodDescriptor) : 0;
   }

   public int newModuleItem(String value) {
      return this.symbolTable.addModule(value).index;
   }

   public ClassEmitter(int options) {
      // Delegates with a null reader, so only options shape the emitter.
      this(null, options);
   }

   @Override
   public final void visitNestHost(String nestHost) {
      // Each call overwrites the index, so only the last nest host is written.
      this.nestHostClassIndex = this.symbolTable.addClass(nestHost).index;
   }

   public int newHandleItem(int referenceKind, String owner, String name, String descriptor, boolean isInterface) {
      return this.symbolTable.addHandle(referenceKind, owner, name, descriptor, isInterface).index;
   }

   @Override
   public final void visitAttribute(Attribute attribute) {
      // Pushes onto the head of the chain; buildClassBytes later writes the whole chain.
      attribute.next = this.attributes;
      this.attributes = attribute;
   }

   public int newNameTypeItem(String name, String descriptor) {
      return this.symbolTable.addNameType(name, descriptor);
   }

   @Deprecated
   public int newHandleItemLegacy(int tag, String owner, String name, String descriptor) {
      // The interface flag comes from the tag alone: it is true only when the tag is 9.
      return this.newHandleItem(tag, owner, name, descriptor, tag == 9);
   }

   /**
    * Writes one entry per distinct class entry the symbol table returns for the first argument.
    * That entry's bootstrapIndex marks it as written, so a repeat call with the same class adds
    * nothing and the first call's other arguments stand. Null second or third arguments are
    * written as index 0.
    */
   @Override
   public final void addBootstrapMethod(String bootstrapMethodMethod, String arguments, String descriptor, int index) {
      if (this.bootstrapMethodsBuffer == null) {
         this.bootstrapMethodsBuffer = new ByteVector();
      }

      ConstantEntry entry = this.symbolTable.addClass(bootstrapMethodMethod);
      if (entry.bootstrapIndex == 0) {
         ++this.bootstrapMethodCount;
         // An InnerClasses entry: the class, its outer class, its simple name and its access, two bytes each.
         this.bootstrapMethodsBuffer.putShort(entry.index);
         this.bootstrapMethodsBuffer.putShort(arguments == null ? 0 : this.symbolTable.addClass(arguments).index);
         this.bootstrapMethodsBuffer.putShort(descriptor == null ? 0 : this.symbolTable.addUtf8Index(descriptor));
         this.bootstrapMethodsBuffer.putShort(index);
         // Stores the 1-based position, e.g. 1 for the first entry; being nonzero, it also blocks
         // duplicates.
         entry.bootstrapIndex = this.bootstrapMethodCount;
      }

   }

   public int newConstItem(Object constant) {
      return this.symbolTable.addConstant(constant).index;
   }

   /**
    * Each member list is walked twice: first to count fields and methods, then to write them after
    * those counts, in visit order.
    */
   public byte[] buildClassBytes() {
      int size = 24 + 2 * this.interfaceCount;
      int fieldsCount = 0;
      FieldWriter fieldWriter = this.firstField;
      while (fieldWriter != null) {
         ++fieldsCount;
         size += fieldWriter.getSize();
         fieldWriter = (FieldWriter) fieldWriter.next;
      }

      int methodsCount = 0;
      for (MethodWriter methodWriter = this.firstMethod; methodWriter != null; methodWriter = methodWriter.next) {
         ++methodsCount;
         size += methodWriter.getSize();
      }

      // The pool is written last, since writing the members and attributes adds their names to it.
      InstructionVisitor body = new InstructionVisitor();
      // Access is masked to its low 16 bits because the class file stores it in two bytes.
      body.putShort(this.access & 65535).putShort(this.thisClassIndex).putShort(this.superClassIndex).putShort(this.interfaceCount);
      for (int i = 0; i < this.interfaceCount; ++i) {
         body.putShort(this.interfaceIndices[i]);
      }
      body.putShort(fieldsCount);
      for (fieldWriter = this.firstField; fieldWriter != null; fieldWriter = fieldWriter.next) {
         fieldWriter.put(body);
      }
      body.putShort(methodsCount);
      for (MethodWriter methodWriter = this.firstMethod; methodWriter != null; methodWriter = methodWriter.next) {
         methodWriter.put(body);
      }
      InstructionVisitor attributesOutput = new InstructionVisitor();
      // The count starts with the number of annotation attributes present and grows by one per
      // optional attribute below; each block writes a name index, a four-byte length, then the
      // contents.
      int attributesCount = AnnotationWriter.countOf(this.visibleAnnotations, this.invisibleAnnotations, this.visibleTypeAnnotations, this.invisibleTypeAnnotations);
      if (this.sourceFileIndex != 0) {
         ++attributesCount;
         // Length 2: the body is just the source file index.
         attributesOutput.putShort(this.symbolTable.addUtf8Index("SourceFile")).putInt(2).putShort(this.sourceFileIndex);
      }
      if (this.sourceDebugBuffer != null) {
         ++attributesCount;
         attributesOutput.putShort(this.symbolTable.addUtf8Index("SourceDebugExtension")).putInt(this.sourceDebugBuffer.length).putBytes(this.sourceDebugBuffer.data, 0, this.sourceDebugBuffer.length);
      }
      if (this.enclosingClassIndex != 0) {
         ++attributesCount;
         // Length 4: the class index followed by the method index.
         attributesOutput.putShort(this.symbolTable.addUtf8Index("EnclosingMethod")).putInt(4).putShort(this.enclosingClassIndex).putShort(this.enclosingMethodIndex);
      }
      if (this.signatureIndex != 0) {
         ++attributesCount;
         attributesOutput.putShort(this.symbolTable.addUtf8Index("Signature")).putInt(2).putShort(this.signatureIndex);
      }
      if (this.nestHostClassIndex != 0) {
         ++attributesCount;
         attributesOutput.putShort(this.symbolTable.addUtf8Index("NestHost")).putInt(2).putShort(this.nestHostClassIndex);
      }
      if (this.nestMemberBuffer != null) {
         ++attributesCount;
         // The length covers the two-byte count plus the buffer; e.g. 3 members give 2 + 6 = 8.
         attributesOutput.putShort(this.symbolTable.addUtf8Index("NestMembers")).putInt(2 + this.nestMemberBuffer.length).putShort(this.nestMemberCount).putBytes(this.nestMemberBuffer.data, 0, this.nestMemberBuffer.length);
      }
      if (this.permittedSubclassBuffer != null) {
         ++attributesCount;
         attributesOutput.putShort(this.symbolTable.addUtf8Index("PermittedSubclasses")).putInt(2 + this.permittedSubclassBuffer.length).putShort(this.permittedSubclassCount).putBytes(this.permittedSubclassBuffer.data, 0, this.permittedSubclassBuffer.length);
      }
      if (this.bootstrapMethodsBuffer != null) {
         ++attributesCount;
         // The entries gathered by addBootstrapMethod are written here, counted by
         // bootstrapMethodCount.
         attributesOutput.putShort(this.symbolTable.addUtf8Index("InnerClasses")).putInt(2 + this.bootstrapMethodsBuffer.length).putShort(this.bootstrapMethodCount).putBytes(this.bootstrapMethodsBuffer.data, 0, this.bootstrapMethodsBuffer.length);
      }
      if (this.moduleWriter != null) {
         ++attributesCount;
         this.moduleWriter.put(attributesOutput);
      }
      // This attribute uses the symbol table's own count and buffer, not bootstrapMethodsBuffer.
      if (this.symbolTable.bootstrapMethodCount > 0) {
         ++attributesCount;
         ByteVector methods = this.symbolTable.bootstrapMethods;
         attributesOutput.putShort(this.symbolTable.addUtf8Index("BootstrapMethods")).putInt(2 + methods.length).putShort(this.symbolTable.bootstrapMethodCount).putBytes(methods.data, 0, methods.length);
      }
      if (this.firstRecordComponent != null) {
         ++attributesCount;
         // The size starts at 2 for the component count; e.g. two components of 10 bytes each give
         // 22.
         int recordSize = 2;
         int recordCount = 0;
         for (ClassWriterLite component = this.firstRecordComponent; component != null; component = component.next) {
            ++recordCount;
            recordSize += component.computeSize();
         }
         attributesOutput.putShort(this.symbolTable.addUtf8Index("Record")).putInt(recordSize).putShort(recordCount);
         // A second walk writes the components after the header, because the size had to be known
         // first.
         for (ClassWriterLite component = this.firstRecordComponent; component != null; component = component.next) {
            component.write(attributesOutput);
         }
      }
      // Annotation attributes follow all the fixed attributes above and come before the custom
      // chain.
      AnnotationWriter.writeAll(this.symbolTable, this.visibleAnnotations, this.invisibleAnnotations, this.visibleTypeAnnotations, this.invisibleTypeAnnotations, attributesOutput);
      if (this.attributes != null) {
         // The custom chain may hold several attributes, so its count comes from getCount instead
         // of adding one.
         attributesCount += this.attributes.getCount();
         this.attributes.put(this.symbolTable, attributesOutput);
      }
      body.putShort(attributesCount).putBytes(attributesOutput.data, 0, attributesOutput.length);

      try {
         // Taken only now, after every attribute name above has been added to the pool.
         byte[] pool = this.symbolTable.toByteArray();
         ByteVector result = new ByteVector();
         // Output order: the fixed four-byte header constant, the version's high and low halves,
         // then the pool, then the body.
         result.putInt(-889275714).putShort(this.version >>> 16).putShort(this.version & 65535);
         result.putBytes(pool, 0, pool.length).putBytes(body.data, 0, body.length);
         return result.toByteArray();
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public int newUtf8Item(String value) {
      return this.symbolTable.addUtf8Item(value).index;
   }

   public int newConstantDynamicItem(String name, String descriptor, MethodReference bootstrapMethodHandle, Object... bootstrapMethodArguments) {
      return this.symbolTable.addConstantDynamic(name, descriptor, bootstrapMethodHandle, bootstrapMethodArguments).index;
   }

   public int newUtf8Index(String value) {
      return this.symbolTable.addUtf8Index(value);
   }

   private Attribute[] collectAttributePrototypes() {
      // Collects the attribute chains of the class, each field and each record component into one
      // list; rewriteWithFrames passes the resulting array to the reader.
      ChainSegmentList chainSegmentList = new ChainSegmentList();
      chainSegmentList.addChain(this.attributes);
      FieldWriter fieldWriter = this.firstField;
      while (fieldWriter != null) {
         fieldWriter.collectPrototypes(chainSegmentList);
         fieldWriter = (FieldWriter) fieldWriter.next;
      }

      for (ClassWriterLite component = this.firstRecordComponent; component != null; component = component.next) {
         component.accept(chainSegmentList);
      }
      return chainSegmentList.toArray();
   }

   @Override
   public final AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
      if (visible) {
         // Same chaining as visitTypeAnnotation: the new writer becomes the stored head and is
         // returned.
         this.visibleAnnotations = AnnotationWriter.create(this.symbolTable, descriptor, this.visibleAnnotations);
         return this.visibleAnnotations;
      }
      this.invisibleAnnotations = AnnotationWriter.create(this.symbolTable, descriptor, this.invisibleAnnotations);
      return this.invisibleAnnotations;
   }

   public boolean hasOption(int flag) {
      // Every bit of flag must be set: options 1 with flag 3 gives false, and options 3 with flag
      // 1 gives true.
      return (this.options & flag) == flag;
   }

   public int newPackageItem(String name) {
      return this.symbolTable.addPackage(name).index;
   }

   @Override
   public final FieldVisitor visitField(int access, String name, String descriptor, String signature, Object value) {
      // Appended at the tail; lastField is set on every call, so it is non-null once firstField
      // is.
      FieldWriter fieldWriter = new FieldWriter(this.symbolTable, access, name, descriptor, signature, value);
      if (this.firstField == null) {
         this.firstField = fieldWriter;
      } else {
         this.lastField.next = fieldWriter;
      }

      this.lastField = fieldWriter;
      return fieldWriter;
   }

   @Override
   public final void visitPermittedSubclass(String permittedSubclass) {
      if (this.permittedSubclassBuffer == null) {
         this.permittedSubclassBuffer = new ByteVector();
      }

      // The count and the buffer grow together; a repeated name is written again, once per call.
      ++this.permittedSubclassCount;
      this.permittedSubclassBuffer.putShort(this.symbolTable.addClass(permittedSubclass).index);
   }

   @Override
   public final void visitNestMember(String nestMember) {
      if (this.nestMemberBuffer == null) {
         this.nestMemberBuffer = new ByteVector();
      }

      ++this.nestMemberCount;
      // Same pattern as permitted subclasses: one pool class index is appended per call.
      this.nestMemberBuffer.putShort(this.symbolTable.addClass(nestMember).index);
   }

   // Rethrows any throwable without declaring it as checked.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
