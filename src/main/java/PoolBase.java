import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PoolBase
{
    public Child[] computeFrames(MethodInfo mi) throws AnalyzerException {
        mi.getCode();
        return null;
    }
    private void finishBlocks(final Child[] array, final LocalVariableTable localVariableTable) throws AnalyzerException {
    }
    private Map findBlockStarts(final CodeReader reader, int i, final int offset, final LocalVariableTable localVariableTable) throws AnalyzerException {
        Block jump = null;
        Block fall = null;
        int index = 0;
        int defaultOffset = 0;
        reader.reset();
        reader.seek(i);
        final Map positions = new HashMap();
        while (reader.hasNext()) {
            i = reader.nextOffset();
            if (i >= offset) {
                break;
            }
            final int opc = reader.opcodeAt(i);
            // conditional branch: jump target and fall-through
            if ((153 <= opc && opc <= 166) || opc == 198 || opc == 199) {
                jump = this.getBlock(positions, i + reader.readOffset(i + 1));
                fall = this.getBlock(positions, i + 3);
                this.addTerminator(positions, i, this.pairArray(jump.child, fall.child), 3, false);
            }
            else if (167 <= opc && opc <= 171) {
                switch (opc) {
                    case 167: {
                        this.addGotoTarget(positions, i, i + reader.readOffset(i + 1), 3);
                        break;
                    }
                    case 168: {
                        this.addJsrTarget(positions, i, i + reader.readOffset(i + 1), 3);
                        break;
                    }
                    case 169: {
                        this.addTerminator(positions, i, null, 2, true);
                        break;
                    }
                    case 170: {
                        index = 0;
                        defaultOffset = (i & 0xFFFFFFFC) + 4;
                        final int min = reader.readInt(defaultOffset + 4);
                        final int max = reader.readInt(defaultOffset + 8);
                        final int l = max - min + 1;
                        final Child[] bTable = this.createBlockArray(l + 1);
                        bTable[index++] = this.getBlock(positions, i + reader.readInt(defaultOffset)).child;
                        defaultOffset += 12;
                        for (int endOffset = defaultOffset + l * 4; defaultOffset < endOffset; defaultOffset += 4) {
                            bTable[index++] = this.getBlock(positions, i + reader.readInt(defaultOffset)).child;
                        }
                        this.addTerminator(positions, i, bTable, defaultOffset - i, true);
                        break;
                    }
                    case 171: {
                        index = 0;
                        defaultOffset = (i & 0xFFFFFFFC) + 4;
                        final int c = reader.readInt(defaultOffset + 4);
                        final Child[] bTable = this.createBlockArray(c + 1);
                        bTable[index++] = this.getBlock(positions, i + reader.readInt(defaultOffset)).child;
                        // each pair is a match key followed by its jump offset
                        defaultOffset += 12;
                        final int endOffset = defaultOffset + c * 8 - 4;
                        for (; defaultOffset < endOffset; defaultOffset += 8) {
                            bTable[index++] = this.getBlock(positions, i + reader.readInt(defaultOffset)).child;
                        }
                        this.addTerminator(positions, i, bTable, endOffset - i, true);
                        break;
                    }
                }
            }
            // return instructions and athrow
            else if ((172 <= opc && opc <= 177) || opc == 191) {
                this.addTerminator(positions, i, null, 1, true);
            }
            else if (opc == 200) {
                this.addGotoTarget(positions, i, i + reader.readInt(i + 1), 5);
            }
            else if (opc == 201) {
                this.addJsrTarget(positions, i, i + reader.readInt(i + 1), 5);
            }
            else if (opc == 196 && reader.opcodeAt(i + 1) == 169) {
                this.addTerminator(positions, i, null, 4, true);
            }
        }
        i = localVariableTable.size();
        while (i-- > 0) {
            this.getOrCreateBlock(positions, localVariableTable.getStart(i), true, false);
            this.getBlock(positions, localVariableTable.getEnd(i));
        }
        return positions;
    }
    private Child[] createBlockList(final Map map) {
        final Block[] blist = (Block[])map.values().toArray(new Block[map.size()]);
        Arrays.sort(blist);
        final List<Child> btList = new ArrayList<>();
        int i = 0;
        Block initBlock;
        Child curr;
        if (blist.length > 0 && blist[i].start == 0 && blist[i].child != null) {
            initBlock = blist[i++];
            curr = initBlock(initBlock);
        }
        else {
            curr = this.createBlock(0);
        }
        btList.add(curr);
        while (i < blist.length) {
            initBlock = blist[i++];
            initBlock(initBlock);
            if (curr.length > 0) {
                curr = this.createBlock(curr.start + curr.length);
                btList.add(curr);
            }
            curr.length = initBlock.start + initBlock.length - curr.start;
            curr.stack = initBlock.stack;
            curr.locals = initBlock.locals;
        }
        return btList.toArray(this.createBlockArray(btList.size()));
    }
    private Block getOrCreateBlock(final Map map, final int offset, final boolean newBlock, final boolean warnAbout) {
        final Integer key = offset;
        Block block = (Block) map.get(key);
        if (block == null) {
            block = new Block(offset);
            map.put(key, block);
        }
        if (block.child == null) {
            block.child = this.createBlock(offset);
        }
        final Child child = block.child;
        ++child.refCount;
        return block;
    }
    protected Child[] createBlockArray(final int bc) {
        return new Child[bc];
    }
    protected Child createBlock(final int offset) {
        return new Child(offset);
    }
    protected void addJsrTarget(final Map map, final int i, final int offset2, final int length) throws AnalyzerException {
        throw new UnsupportedJsrException();
    }
    private void addGotoTarget(final Map map, final int offset, final int gotoIndex, final int length) {
        this.addTerminator(map, offset, this.singleArray(this.getBlock(map, gotoIndex).child), length, true);
    }
    private Block addTerminator(final Map map, final int offset, final Child[] child, final int length, final boolean op) {
        final Block block = this.getOrCreateBlock(map, offset, false, false);
        block.setTerminator(child, length, op);
        return block;
    }
    private Block getBlock(final Map map, final int offset) {
        return this.getOrCreateBlock(map, offset, true, true);
    }
    private Child[] pairArray(final Child os, final Child on) {
        final Child[] pair = this.createBlockArray(2);
        pair[0] = os;
        pair[1] = on;
        return pair;
    }
    private Child[] singleArray(final Child child) {
        final Child[] pair = this.createBlockArray(1);
        pair[0] = child;
        return pair;
    }
    private static Child initBlock(final Block block) {
        final Child child = block.child;
        if (block.length > 0) {
            child.stack = block.stack;
            child.length = block.length;
            child.locals = block.locals;
        }
        return child;
    }
    public Child[] buildBlocks(final CodeReader reader, final int start, final int end, final LocalVariableTable sizes) throws AnalyzerException {
        final Map posTable = this.findBlockStarts(reader, start, end, sizes);
        final Child[] blocks = this.createBlockList(posTable);
        this.finishBlocks(blocks, sizes);
        return blocks;
    }
}
