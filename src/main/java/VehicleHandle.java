// A rideable entity of the game.
public class VehicleHandle extends EntityProxy {

    public VehicleHandle(Object value) {
        super(value);
    }
}
