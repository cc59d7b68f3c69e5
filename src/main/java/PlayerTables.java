// The player context: the reference to the local player's values.
public class PlayerTables {

    public final DoubleValueBinding playerRef = new DoubleValueBinding();
}
