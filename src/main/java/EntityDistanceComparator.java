/** Orders chestplates by their armour points, lowest first. */
public class EntityDistanceComparator extends BootsComparator {

    EntityDistanceComparator(AutoArmor2 owner) {
        super(owner);
    }
}
