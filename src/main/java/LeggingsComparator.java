/** Orders leggings by their armour points, lowest first. */
public class LeggingsComparator extends BootsComparator {

    LeggingsComparator(AutoArmor2 owner) {
        super(owner);
    }
}
