/**
 * The local player as an entry of the friend lists, with the controls of the own target HUD.
 */
public class GameWindow extends Friend {
    private final Controls controls;

    public GameWindow() {
        super(new GroupMember(0L, null));
        this.controls = new Controls(this);
    }

    public Controls getControls() {
        return this.controls;
    }
}
