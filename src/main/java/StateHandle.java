// A block state of the game's state store: the block it is a state of.
public class StateHandle extends BlockId {

    public StateHandle(Object value) {
        super(value);
    }
}
