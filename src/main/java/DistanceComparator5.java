/** Orders helmets by their armour points, lowest first. */
public class DistanceComparator5 extends BootsComparator {

    DistanceComparator5(AutoArmor2 owner) {
        super(owner);
    }
}
