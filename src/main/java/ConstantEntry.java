/**
 * One constant pool entry of a Context. bootstrapIndex is 0 until the entry is given a bootstrap
 * method slot.
 */
public class ConstantEntry {
    final int index;
    int bootstrapIndex;

    ConstantEntry(int index) {
        this.index = index;
    }
}
