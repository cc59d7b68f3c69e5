// The bounds of a value entry of the game.
public class BoundsHolder extends BoundsProxy {

    public BoundsHolder(Object value) {
        super(value);
    }
}
