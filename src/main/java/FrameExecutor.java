import javassist.bytecode.ConstPool;
import javassist.bytecode.Descriptor;

/**
 * Applies each instruction's effect to the verifier types of the locals and the operand stack.
 * Long and double values take two slots, the second holding TOP. Locals that the code of a
 * subroutine touches are recorded on it.
 */
class FrameExecutor implements InstructionListener {
    private static final String KINDS = "ILFDA";
    private final LoadedClass classes;

    FrameExecutor(LoadedClass classes) {
        this.classes = classes;
    }

    private State typeOf(String descriptor) throws AnalyzerException {
        switch (descriptor.charAt(0)) {
            case 'Z': case 'B': case 'C': case 'S': case 'I':
                return State.INTEGER_TYPE;
            case 'J':
                return State.LONG_TYPE;
            case 'F':
                return State.FLOAT_TYPE;
            case 'D':
                return State.DOUBLE_TYPE;
            default:
                return classType(Descriptor.toClassName(descriptor));
        }
    }

    private State classType(String javaName) throws AnalyzerException {
        try {
            return State.getTypeByName(this.classes.get(javaName));
        } catch (ResolutionException e) {
            throw new AnalyzerException("Could not find class: " + javaName);
        }
    }

    // A class entry names an array by its descriptor, with dots.
    private State classEntry(ConstPool pool, int index) throws AnalyzerException {
        String name = pool.getClassInfo(index);
        return classType(name.startsWith("[") ? Descriptor.toClassName(name.replace('.', '/')) : name);
    }

    private static State kindType(int kind) {
        return kind == 0 ? State.INTEGER_TYPE : kind == 1 ? State.LONG_TYPE : kind == 2 ? State.FLOAT_TYPE : kind == 3 ? State.DOUBLE_TYPE : State.OBJECT_TYPE;
    }

    private static void push(Frame frame, State type) {
        frame.push(type);
        if (type.getSize() == 2) {
            frame.push(State.TOP_TYPE);
        }
    }

    private static State pop(Frame frame) {
        State type = frame.pop();
        return type == State.TOP_TYPE ? frame.pop() : type;
    }

    private static void load(Frame frame, Label subroutine, int index) {
        State type = frame.getLocal(index);
        push(frame, type);
        if (subroutine != null) {
            subroutine.access(index);
        }
    }

    private static void store(Frame frame, Label subroutine, int index) {
        State type = pop(frame);
        frame.setLocal(index, type);
        if (type.getSize() == 2) {
            frame.setLocal(index + 1, State.TOP_TYPE);
        }
        if (subroutine != null) {
            subroutine.access(index);
        }
    }

    private void invoke(Frame frame, String descriptor, boolean hasReceiver) throws AnalyzerException {
        int end = descriptor.indexOf(')');
        for (int pos = 1; pos < end; ++pos) {
            while (descriptor.charAt(pos) == '[') {
                ++pos;
            }
            if (descriptor.charAt(pos) == 'L') {
                pos = descriptor.indexOf(';', pos);
            }
            pop(frame);
        }
        if (hasReceiver) {
            pop(frame);
        }
        if (descriptor.charAt(end + 1) != 'V') {
            push(frame, typeOf(descriptor.substring(end + 1)));
        }
    }

    @Override
    public void onInstruction(MethodInfo method, int pos, CodeReader reader, Frame frame, Label subroutine) throws AnalyzerException {
        ConstPool pool = method.getConstantPool().pool;
        int op = reader.opcodeAt(pos);
        if (op == 196) {
            // wide: a load, store, iinc or ret with a two-byte index.
            int wideOp = reader.opcodeAt(pos + 1);
            int index = reader.u16bitAt(pos + 2);
            if (wideOp >= 21 && wideOp <= 25) {
                load(frame, subroutine, index);
            } else if (wideOp >= 54 && wideOp <= 58) {
                store(frame, subroutine, index);
            } else if (subroutine != null) {
                subroutine.access(index);
            }
        } else if (op == 1) {
            frame.push(State.NULL_TYPE);
        } else if (op >= 2 && op <= 17 && op != 9 && op != 10 && op != 14 && op != 15) {
            push(frame, op >= 11 && op <= 13 ? State.FLOAT_TYPE : State.INTEGER_TYPE);
        } else if (op >= 9 && op <= 15) {
            push(frame, op <= 10 ? State.LONG_TYPE : State.DOUBLE_TYPE);
        } else if (op >= 18 && op <= 20) {
            int index = op == 18 ? reader.byteAt(pos + 1) : reader.u16bitAt(pos + 1);
            int tag = pool.getTag(index);
            push(frame, tag == 3 ? State.INTEGER_TYPE : tag == 4 ? State.FLOAT_TYPE : tag == 5 ? State.LONG_TYPE : tag == 6 ? State.DOUBLE_TYPE
                  : tag == 8 ? classType("java.lang.String") : tag == 7 ? classType("java.lang.Class") : State.OBJECT_TYPE);
        } else if (op >= 21 && op <= 45) {
            load(frame, subroutine, op <= 25 ? reader.byteAt(pos + 1) : (op - 26) % 4);
        } else if (op >= 46 && op <= 53) {
            pop(frame);
            State array = pop(frame);
            push(frame, op == 50 ? (array == State.NULL_TYPE ? State.NULL_TYPE : array.getComponentType()) : kindType(op == 51 || op > 51 ? 0 : op - 46));
        } else if (op >= 54 && op <= 78) {
            store(frame, subroutine, op <= 58 ? reader.byteAt(pos + 1) : (op - 59) % 4);
        } else if (op >= 79 && op <= 86) {
            pop(frame);
            pop(frame);
            pop(frame);
        } else if (op >= 87 && op <= 95) {
            stackOperation(op, frame);
        } else if (op >= 96 && op <= 131) {
            arithmetic(op, frame);
        } else if (op == 132) {
            if (subroutine != null) {
                subroutine.access(reader.byteAt(pos + 1));
            }
        } else if (op >= 133 && op <= 147) {
            pop(frame);
            push(frame, kindType(KINDS.indexOf("LFDIFDILDILFIII".charAt(op - 133))));
        } else if (op >= 148 && op <= 152) {
            pop(frame);
            pop(frame);
            push(frame, State.INTEGER_TYPE);
        } else if (op >= 153 && op <= 158 || op == 198 || op == 199 || op == 170 || op == 171 || op == 191 || op == 194 || op == 195) {
            pop(frame);
        } else if (op >= 159 && op <= 166) {
            pop(frame);
            pop(frame);
        } else if (op == 168 || op == 201) {
            frame.push(State.RETURN_ADDRESS_TYPE);
        } else if (op == 169) {
            if (subroutine != null) {
                subroutine.access(reader.byteAt(pos + 1));
            }
        } else if (op >= 172 && op <= 176) {
            pop(frame);
        } else if (op >= 178 && op <= 181) {
            State type = typeOf(pool.getFieldrefType(reader.u16bitAt(pos + 1)));
            if (op == 179 || op == 181) {
                pop(frame);
            }
            if (op >= 180) {
                pop(frame);
            }
            if (op == 178 || op == 180) {
                push(frame, type);
            }
        } else if (op >= 182 && op <= 186) {
            int index = reader.u16bitAt(pos + 1);
            String descriptor = op == 186 ? pool.getInvokeDynamicType(index) : op == 185 ? pool.getInterfaceMethodrefType(index) : pool.getMethodrefType(index);
            invoke(frame, descriptor, op != 184 && op != 186);
        } else if (op == 187) {
            push(frame, classEntry(pool, reader.u16bitAt(pos + 1)));
        } else if (op == 188) {
            pop(frame);
            push(frame, classType(Descriptor.toClassName("[" + "ZCFDBSIJ".charAt(reader.byteAt(pos + 1) - 4))));
        } else if (op == 189) {
            pop(frame);
            push(frame, classType(classEntry(pool, reader.u16bitAt(pos + 1)).getLocalType().getName() + "[]"));
        } else if (op == 190 || op == 193) {
            pop(frame);
            push(frame, State.INTEGER_TYPE);
        } else if (op == 192) {
            pop(frame);
            push(frame, classEntry(pool, reader.u16bitAt(pos + 1)));
        } else if (op == 197) {
            for (int i = reader.byteAt(pos + 3); i > 0; --i) {
                pop(frame);
            }
            push(frame, classEntry(pool, reader.u16bitAt(pos + 1)));
        }
    }

    // pop, pop2, the dup forms and swap move raw slots.
    private static void stackOperation(int op, Frame frame) {
        if (op == 87 || op == 88) {
            frame.pop();
            if (op == 88) {
                frame.pop();
            }
            return;
        }
        int taken = op == 89 ? 1 : op == 90 || op == 92 || op == 95 ? 2 : op == 91 || op == 93 ? 3 : 4;
        State[] slots = new State[taken];
        for (int i = taken - 1; i >= 0; --i) {
            slots[i] = frame.pop();
        }
        int copied = op == 95 ? 0 : op <= 91 ? 1 : 2;
        for (int i = taken - copied; i < taken; ++i) {
            frame.push(slots[i]);
        }
        if (op == 95) {
            frame.push(slots[1]);
            frame.push(slots[0]);
            return;
        }
        for (State slot : slots) {
            frame.push(slot);
        }
    }

    // 96-115 add to rem, 116-119 neg, 120-125 shifts, 126-131 and, or, xor.
    private static void arithmetic(int op, Frame frame) {
        if (op >= 120 && op <= 125) {
            pop(frame);
            push(frame, pop(frame));
            return;
        }
        State type = pop(frame);
        if (op < 116 || op > 119) {
            pop(frame);
        }
        push(frame, type);
    }
}
