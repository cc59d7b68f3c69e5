/*
 * Supplies BaseTransformer's remapping hooks: class-entry indices are translated from sourcePool
 * into targetPool via remap and classMap, and all other indices pass through unchanged.
 */
import java.util.Map;

class ArrayRemapper extends BaseTransformer {

    private ConstantPool targetPool;
    private ConstantPool sourcePool;
    private Map classMap;

    public ArrayRemapper(ConstantPool src, byte[] base, ConstantPool dest,Map classMap){
        super(base);
        this.sourcePool = src;
        this.targetPool = dest;
        this.classMap = classMap;
    }
    // 7 is the constant pool tag of a class entry
    @Override
    protected int[] remapArray(int[] types,int[] index){
        // Writes into a new array, so the caller's index array stays unchanged; types must be at
        // least as long as index.
        int[] indices = new int[index.length];
        for(int i = 0;i < index.length;i++){
            if(types[i] == 7)
            indices[i] = sourcePool.remap(index[i],targetPool,classMap);
            else
            indices[i] = index[i];
        }
        return indices;
    }
    @Override
    protected int remapValue(int type, int index) {
        if (type == 7)
            index = sourcePool.remap(index, targetPool, classMap);

        return index;
    }
}
