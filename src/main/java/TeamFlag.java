// The class handle of the game's team entries; the host game has no teams.
public class TeamFlag {

    public static Class targetClass = Void.class;
}
