import java.util.ArrayList;

// Makes the game's item lists, which start empty.
public class SoundHelpers {

    public static Object create(Object table) {
        return new ArrayList<>();
    }
}
