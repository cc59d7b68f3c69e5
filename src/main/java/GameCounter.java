// The game's frame counter: how many frames it has drawn.
public class GameCounter {

    public int value() {
        return HostGame.get().frames;
    }
}
