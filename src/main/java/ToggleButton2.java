/*
 * Keeps a window attached two units below the bottom edge of a separate toggle control, and sets
 * its height to zero while isEnabled is true. The toggle is an image control when the title names
 * an image, and otherwise a plain button sized i by j; it starts hidden. When neither this window
 * nor the toggle reports canInteract, a click sets the window enabled, clears active2 and sets the
 * ModuleScreen's current group to null.
 */
import java.awt.Color;

public class ToggleButton2 extends DraggableWindow {

    private final Button toggleButton;
    private boolean active2;

    @Override
    public void onRender(boolean flag) {
        super.onRender(flag);
        this.getTitleBar().setEnabled3(false);
        this.setX(this.toggleButton.getX());
        // With the toggle at y 10 and height 16, the window's top lands at 28.
        this.setY(this.toggleButton.getY() + this.toggleButton.getHeight() + 2.0D);
        if (this.isEnabled()) {
            this.setHeight(0.0D);
        }

    }

    static boolean isActive(ToggleButton2 bh) {
        return bh.active2;
    }

    @Override
    public void onClick(int i, int j, int k) {
        if (this.canInteract() || this.toggleButton.canInteract()) {
            return;
        }

        this.setEnabled(true);
        this.active2 = false;
        ModuleScreen lm = (ModuleScreen) Client.instance.getModuleManager().getModule(ModuleScreen.class);
        lm.getCurrentGroup().setGroup(null);
    }

    public ToggleButton2(String s, int i, int j) {
        super(s, false);
        this.setLocked(true);
        if (ImageRenderer.isImage(s)) {
            this.toggleButton = new ColoredLabel2(s, i, j, 0.8F);
        } else {
            this.toggleButton = new Button(s, true);
            this.toggleButton.setWidth(i);
            this.toggleButton.setHeight(j);
        }

        this.toggleButton.setColor((new Color(45, 45, 45)));
        this.toggleButton.setVisible(false);
        ModuleScreen lm = (ModuleScreen) Client.instance.getModuleManager().getModule(ModuleScreen.class);
        this.toggleButton.setHandler(new ToggleClickListener(this, lm));
    }

    public Button getToggleButton() {
        return this.toggleButton;
    }

    static boolean setActive(ToggleButton2 bh, boolean flag) {
        return bh.active2 = flag;
    }
}
