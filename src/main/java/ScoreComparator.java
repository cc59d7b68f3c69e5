/*
 * Orders InventorySlot objects in ascending order of TeamEsp.computeWeightedScore applied to each
 * slot's weight, compared with Double.compare.
 */
import java.util.Comparator;

class ScoreComparator implements Comparator {

    final Fly owner;

    ScoreComparator(Fly module) {
        owner = module;
    }

    public int compareScores(InventorySlot slotA, InventorySlot slotB) {
        double scoreA = TeamEsp.computeWeightedScore(slotA.getWeight());
        double scoreB = TeamEsp.computeWeightedScore(slotB.getWeight());
        return Double.compare(scoreA, scoreB);
    }

    @Override
    public int compare(Object arg0, Object arg1) {
        // This is a raw Comparator, so an argument that is not an InventorySlot throws
        // ClassCastException.
        return compareScores((InventorySlot)arg0, (InventorySlot)arg1);
    }

}
