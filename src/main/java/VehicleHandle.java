// A rideable entity of the game.
public class VehicleHandle extends ValueHolder2 {

    public VehicleHandle(Object value) {
        super(value);
    }
}
