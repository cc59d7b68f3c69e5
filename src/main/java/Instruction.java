/**
 * Packs an instruction into one 32-bit int: the opcode in the top byte, then byte A (bits 16–23),
 * byte B (bits 8–15) and a low byte, with A and B also readable together as a 16-bit field. The
 * static factories build words for particular opcodes, and the getters unpack fields by mask and
 * shift. dispatch routes a raw word to one InstructionVisitor callback chosen by its opcode.
 */
public class Instruction {
   public static final int KIND_16 = 16;
   public static final int KIND_18 = 18;
   private final int raw;
   public static final int KIND_73 = 73;
   public static final int KIND_74 = 74;
   public static final int KIND_64 = 64;
   public static final int KIND_66 = 66;
   public static final int KIND_70 = 70;
   public static final int KIND_71 = 71;
   public static final int KIND_75 = 75;
   public static final int KIND_20 = 20;
   public static final int KIND_22 = 22;
   public static final int KIND_68 = 68;
   public static final int KIND_72 = 72;
   public static final int KIND_21 = 21;
   public static final int KIND_67 = 67;
   public static final int KIND_69 = 69;
   public static final int KIND_65 = 65;
   public static final int KIND_1 = 1;
   public static final int KIND_0 = 0;
   public static final int KIND_23 = 23;
   public static final int KIND_19 = 19;
   public static final int KIND_17 = 17;

   public int getArgA() {
      return (this.raw & 16711680) >> 16;
   }

   public static Instruction ofOpAndLow(int op, int low) {
      return new Instruction(op << 24 | low);
   }

   public static Instruction ofShortBlock(int block) {
      // Fixes opcode 16 in the top byte and cuts block to 16 bits in bits 8–23; for example,
      // 0x1234 gives 0x10123400.
      return new Instruction(268435456 | (block & '\uffff') << 8);
   }

   public int getArgLow() {
      return this.raw & 255;
   }

   static void dispatch(int word, InstructionVisitor visitor) {
      // Opcodes with no case, such as 64 and 65, throw IllegalArgumentException.
      switch(word >>> 24) {
      case 0:
      case 1:
      case 22:
         // Passes the opcode and byte A together as one 16-bit value.
         visitor.visitSingle(word >>> 16);
         break;
      case 16:
      case 17:
      case 18:
      case 23:
      case 66:
      case 67:
      case 68:
      case 69:
      case 70:
         // The second argument is the unsigned 16-bit field from bits 8–23.
         visitor.visitTwoArgs(word >>> 24, (word & 16776960) >> 8);
         break;
      case 19:
      case 20:
      case 21:
         visitor.visitOpOnly(word >>> 24);
         break;
      case 71:
      case 72:
      case 73:
      case 74:
      case 75:
         visitor.visitRaw(word);
         break;
      default:
         throw new IllegalArgumentException();
      }

   }

   public static Instruction ofKind23(int arg) {
      // Opcode 23 in the top byte, with arg shifted up from bit 8.
      return new Instruction(385875968 | arg << 8);
   }

   public int getArgA2() {
      return (this.raw & 16711680) >> 16;
   }

   public int getArgShort2() {
      return (this.raw & 16776960) >> 8;
   }

   public static Instruction ofOpAndArg(int op, int arg) {
      return new Instruction(op << 24 | arg << 16);
   }

   public Instruction(int raw) {
      this.raw = raw;
   }

   public int getOpcode() {
      return this.raw >>> 24;
   }

   public int getArgB() {
      return (this.raw & '\uff00') >> 8;
   }

   public int getRaw() {
      return this.raw;
   }

   public static Instruction ofOpOnly(int op) {
      return new Instruction(op << 24);
   }

   public int getSignedArgShort() {
      // The short cast sign-extends the 16-bit field, so 0xFFFF gives -1 here but 65535 from
      // getArgShort.
      return (short)((this.raw & 16776960) >> 8);
   }

   public int getArgShort() {
      return (this.raw & 16776960) >> 8;
   }

   public static Instruction ofThreeArgs(int a, int b, int c) {
      // The arguments are not masked, so b and c must fit in a byte or they spill into the fields
      // above them.
      return new Instruction(a << 24 | b << 16 | c << 8);
   }

   public static Instruction ofKind42(int arg) {
      // Opcode 66 in the top byte, with arg from bit 8.
      return new Instruction(1107296256 | arg << 8);
   }

   public static Instruction ofKind22(int arg) {
      // Opcode 22 in the top byte, with arg in byte A.
      return new Instruction(369098752 | arg << 16);
   }
}
