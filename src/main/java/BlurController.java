/** Whether the world behind the click GUI is blurred; the GUI switches it as it opens and closes. */
public class BlurController {
    private static BlurController instance;
    private boolean enabled;

    public static BlurController getInstance() {
        if (instance == null) {
            instance = new BlurController();
        }
        return instance;
    }

    public void enable() {
        this.enabled = true;
    }

    public void disable() {
        this.enabled = false;
    }
}
