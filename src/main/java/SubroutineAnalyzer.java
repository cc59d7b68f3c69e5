/**
 * Computes a Frame of local and stack types for each byte offset of a method by data-flow over its
 * bytecode. analyze seeds the first offset from the receiver and parameter types. It then
 * repeatedly dequeues an offset, lets the FrameExecutor apply that instruction to a copy of its
 * frame, and merges the result into every successor: fall-through, jump and switch targets, and
 * covering handler ranges. An offset is requeued only when its stored frame changes, which lets
 * the loop reach a fixed point. For jsr/ret, a return point is queued only after both the pre-jsr
 * state and the ret state have reached it.
 */
public class SubroutineAnalyzer implements Analyzer {
   /**
    * Per-offset subroutine info from FramePool.scan; handleRet and handleJsrTarget read its
    * callers and accessed sets and reject a null entry.
    */
   private Label[] tryCatchBlocks;
   private Identifiable methodDescriptor;
   private Frame[] frames;
   private final FramePool frameFactory = new FramePool();
   /**
    * Ranges built by buildInitialFrames, each with a covered span, a target offset and a type;
    * propagateToHandlers tests every analysed offset against all of them.
    */
   private StyledBox[] subroutineRanges;

   /**
    * One entry per exception table row, built from the row's start, end and handler, all typed
    * THROWABLE_TYPE.
    */
   private StyledBox[] buildInitialFrames(MethodInfo methodInfo) {
      methodInfo.getConstantPool();
      this.methodDescriptor.getClassLoader();
      LocalVariableTable lvt = methodInfo.getCode().getLocalVariableTable();
      StyledBox[] frames = new StyledBox[lvt.getCount()];

      for(int i = 0; i < lvt.getCount(); ++i) {
         lvt.select(i);
         State type = State.THROWABLE_TYPE;
         frames[i] = new StyledBox(lvt.getStart(i), lvt.getEnd(i), lvt.getVariableIndex(i), type, null);
      }

      return frames;
   }

   /**
    * Returns the offset after the instruction just read; if none exists, control would run past
    * the end of the code, so analysis stops with an error.
    */
   private int fetchNextOffset(CodeReader reader, int offset) throws AnalyzerException {
      if (!reader.hasNext()) {
         throw new AnalyzerException("Execution falls off end! [pos = " + offset + "]");
      } else {
         return reader.nextOffset();
      }
   }

   private void handleTableSwitch(IntQueue owner, int pos, CodeReader reader, Frame spatial) throws AnalyzerException {
      // Operands start at the next 4-byte-aligned offset after the opcode byte: a tableswitch at
      // pc 13 gives (13 & -4) + 4 = 16, and one at pc 12 also gives 16.
      int index = (pos & -4) + 4;
      this.mergeFrame(owner, spatial, pos + reader.readInt(index));
      index += 4;
      int min = reader.readInt(index);
      index += 4;
      // The table holds high - low + 1 entries of 4 bytes each, all relative to pc; with low 1 and
      // high 3 that is 12 bytes.
      int tableSize = (reader.readInt(index) - min + 1) * 4;
      index += 4;
      int end = tableSize + index;
      for (; index < end; index += 4) {
         this.mergeFrame(owner, spatial, reader.readInt(index) + pos);
      }
   }

   public Frame[] analyze(Identifiable owner, MethodInfo methodInfo) throws AnalyzerException {
      this.methodDescriptor = owner;
      CodeReader reader = methodInfo.getCode();
      // A method without code yields null rather than an empty array.
      if (reader == null) {
         return null;
      }

      // Frames are indexed by byte offset, so offsets that fall inside an instruction or are never
      // reached stay null.
      this.frames = new Frame[reader.getCodeLength()];
      this.tryCatchBlocks = this.frameFactory.scan(methodInfo);
      this.subroutineRanges = this.buildInitialFrames(methodInfo);
      int first = reader.lookAhead();
      this.frames[first] = this.createFrame(methodInfo, reader.getMaxLocals(), reader.getMaxStack());
      IntQueue queue = new IntQueue();
      queue.enqueue(first);
      InstructionListener executor = new FrameExecutor(owner.getLoadedClass());
      while (!queue.isEmpty()) {
         this.analyzeInstruction(methodInfo, reader, queue, executor);
      }

      return this.frames;
   }

   /**
    * After a ret, each caller's next instruction gets this stack and the locals the subroutine
    * touched; it is queued once the state before the jsr has reached it too.
    */
   private void handleRet(IntQueue owner, CodeReader reader, int pos, Frame frame, Label nextTryCatchBlock) throws AnalyzerException {
      if (nextTryCatchBlock == null) {
         throw new AnalyzerException("Ret on no subroutine! [pos = " + pos + "]");
      }

      for (Object caller : nextTryCatchBlock.callers) {
         int returnPos = this.readLocalPair(reader, (Integer) caller, pos);
         Frame previous = this.frames[returnPos];
         boolean changed;
         if (previous == null) {
            previous = this.frames[returnPos] = frame.copyStack();
            changed = true;
         } else {
            changed = previous.mergeStack(frame);
         }

         for (Object index : nextTryCatchBlock.accessed) {
            int local = (Integer) index;
            if (previous.getLocal(local) != frame.getLocal(local)) {
               previous.setLocal(local, frame.getLocal(local));
               changed = true;
            }
         }

         // The first arrival of a ret state counts as a change even when nothing else differed, so
         // the return point can still be queued.
         if (!previous.retMerged) {
            previous.retMerged = true;
            changed = true;
         }

         // The point waits until the jsr side has also arrived, so it is never analysed with only
         // half of its state.
         if (changed && previous.jsrMerged) {
            owner.enqueue(returnPos);
         }
      }
   }

   /**
    * A first arrival stores a copy, so later edits to the caller's frame don't leak in. Otherwise
    * merge reports whether the stored frame changed, and only then is dest requeued.
    */
   private void mergeFrame(IntQueue owner, Frame frame, int dest) {
      Frame previous = this.frames[dest];
      boolean changed;
      if (previous == null) {
         this.frames[dest] = frame.copy();
         changed = true;
      } else {
         changed = previous.merge(frame);
      }

      if (changed) {
         owner.enqueue(dest);
      }
   }

   private State normalizeType(State type) {
      // UNINIT_THIS, CHAR, NULL, BOOLEAN, BYTE and any type whose local type is the short class
      // map to INTEGER_TYPE; every other type passes through unchanged.
      if (type != State.UNINIT_THIS_TYPE && type != State.CHAR_TYPE && type != State.NULL_TYPE && type != State.BOOLEAN_TYPE && type != State.BYTE_TYPE && type.getLocalType() != LoadedClass.getDefault().get(short.class)) {
         return type;
      } else {
         return State.INTEGER_TYPE;
      }
   }

   private Frame createFrame(MethodInfo method, int localsSize, int fixedStackSize) {
      try {
         Frame frame = new Frame(localsSize, fixedStackSize);
         int var = 0;
         // Access flag 8 is ACC_STATIC, so only non-static methods place the receiver type in
         // local 0.
         if ((method.getAccessFlags() & 8) == 0) {
            State selfType = State.getTypeByName(this.methodDescriptor);
            frame.setLocal(var++, selfType);
         }

         Identifiable[] argTypes = StringKeys.parseParameterTypes(method.getDescriptor(), this.methodDescriptor.getClassLoader());

         // Two-slot types take a TOP filler slot: an instance method with descriptor (JD)V gets
         // this, long, TOP, double, TOP in locals 0 to 4.
         for(int i = 0; i < argTypes.length; ++i) {
            State type = this.normalizeType(State.getTypeByName(argTypes[i]));
            frame.setLocal(var++, type);
            if (type.getSize() == 2) {
               frame.setLocal(var++, State.TOP_TYPE);
            }
         }

         return frame;
      } catch (Throwable t) {
         // Any failure, checked ones included, leaves unwrapped through rethrow.
         throw rethrow(t);
      }
   }

   /**
    * The state before a jsr reaches the instruction after it (operand) in the locals the
    * subroutine leaves alone; it is queued once the subroutine's ret has reached it too.
    */
   private void handleJsrTarget(IntQueue owner, Frame frame, Label tryCatchBlock, int pos, int operand) throws AnalyzerException {
      if (tryCatchBlock == null) {
         throw new AnalyzerException("No subroutine at jsr target! [pos = " + pos + "]");
      }

      Frame previous = this.frames[operand];
      boolean changed = false;
      if (previous == null) {
         previous = this.frames[operand] = frame.copy();
         changed = true;
      } else {
         // Only locals the subroutine never accesses are merged here; accessed ones take the
         // values the ret supplies.
         for (int i = 0; i < frame.localsLength(); ++i) {
            if (!tryCatchBlock.isAccessed(i) && previous.getLocal(i) != frame.getLocal(i)) {
               // A local with no stored type yet simply takes the incoming one.
               State merged = previous.getLocal(i) == null ? frame.getLocal(i) : previous.getLocal(i).mergeWith(frame.getLocal(i));
               changed |= merged != previous.getLocal(i);
               previous.setLocal(i, merged);
            }
         }
      }

      if (!previous.jsrMerged) {
         previous.jsrMerged = true;
         changed = true;
      }

      if (changed && previous.retMerged) {
         owner.enqueue(operand);
      }
   }

   /**
    * For each range whose span covers pos, start inclusive and end exclusive, the target gets a
    * copy of frame with its stack emptied and only the range's type pushed.
    */
   private void propagateToHandlers(IntQueue owner, MethodInfo method, int pos, Frame frame) {
      for(int i = 0; i < this.subroutineRanges.length; ++i) {
         StyledBox frameBox = this.subroutineRanges[i];
         if (pos >= StyledBox.getLeft(frameBox) && pos < StyledBox.getTop(frameBox)) {
            Frame catchFrame = frame.copy();
            catchFrame.clearStack();
            catchFrame.push(StyledBox.getStyle(frameBox));
            this.mergeFrame(owner, catchFrame, StyledBox.getWidth(frameBox));
         }
      }

   }

   /**
    * Returns the offset following the instruction at storePos, which is the return point after a
    * jsr. It then seeks back to just past the instruction at loadPos, restoring the reader
    * position that analyzeInstruction set.
    */
   private int readLocalPair(CodeReader reader, int storePos, int loadPos) throws AnalyzerException {
      reader.seek(storePos);
      reader.skipInstruction();
      int storedValue = reader.nextOffset();
      reader.seek(loadPos);
      reader.skipInstruction();
      return storedValue;
   }

   private void analyzeInstruction(MethodInfo methodInfo, CodeReader reader, IntQueue changedQueue, InstructionListener owner) throws AnalyzerException {
      int pc = changedQueue.dequeue();
      reader.seek(pc);
      reader.skipInstruction();
      // Works on a copy so that the executor and the successor merges leave the stored frame at pc
      // untouched.
      Frame spatial = this.frames[pc].copy();
      Label tryCatchBlock = this.tryCatchBlocks[pc];
      owner.onInstruction(methodInfo, pc, reader, spatial, tryCatchBlock);
      int opcode = reader.opcodeAt(pc);
      // Opcodes 170, 171 and 169 are the tableswitch, lookupswitch and ret forms, each routed to
      // its own handler.
      if (opcode == 170) {
         this.handleTableSwitch(changedQueue, pc, reader, spatial);
      } else if (opcode == 171) {
         this.handleLookupSwitch(changedQueue, pc, reader, spatial);
      } else if (opcode == 169) {
         this.handleRet(changedQueue, reader, pc, spatial, tryCatchBlock);
      } else if (JumpOpcodes.isJump(opcode)) {
         int targetPos = JumpOpcodes.getJumpOffset(pc, reader);
         Label nextTryCatchBlock;
         if (JumpOpcodes.isJsr(opcode)) {
            nextTryCatchBlock = this.tryCatchBlocks[targetPos];
            // The subroutine's return point receives the state from before the jsr (frames[pc]),
            // not the executed copy; the jsr target itself is merged below like any jump.
            this.handleJsrTarget(changedQueue, this.frames[pc], nextTryCatchBlock, pc, this.fetchNextOffset(reader, pc));
         } else if (!JumpOpcodes.isGoto(opcode)) {
            this.mergeFrame(changedQueue, spatial, this.fetchNextOffset(reader, pc));
         }

         this.mergeFrame(changedQueue, spatial, targetPos);
      } else if (opcode != 191 && !JumpOpcodes.isReturn(opcode)) {
         this.mergeFrame(changedQueue, spatial, this.fetchNextOffset(reader, pc));
      }

      // Handler ranges are fed from every instruction, including those that end control flow.
      this.propagateToHandlers(changedQueue, methodInfo, pc, spatial);
   }

   public Frame[] analyzeMethod(ClassData classData) throws AnalyzerException {
      return this.analyze(classData.getIdentifier(), classData.getMethodInfo());
   }

   private void handleLookupSwitch(IntQueue targetQueue, int branchPc, CodeReader codeReader, Frame targetFrame) throws AnalyzerException {
      int jumpTableStart = (branchPc & -4) + 4;
      this.mergeFrame(targetQueue, targetFrame, branchPc + codeReader.readInt(jumpTableStart));
      jumpTableStart += 4;
      int tableSize = codeReader.readInt(jumpTableStart) * 8;
      jumpTableStart += 4;
      int end = tableSize + jumpTableStart;
      // Pairs are 8 bytes (match, offset); skipping the first match leaves the index on the first
      // offset. At pc 20 with 2 pairs, default is at 24, count at 28, and offsets are read at 36
      // and 44 before end 48.
      jumpTableStart += 4;
      for (; jumpTableStart < end; jumpTableStart += 8) {
         this.mergeFrame(targetQueue, targetFrame, codeReader.readInt(jumpTableStart) + branchPc);
      }
   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
      throw (T) t;
   }
}
