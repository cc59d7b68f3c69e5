import java.util.Iterator;

/** The hurt tint is being drawn; handlers set its colour for the game's renderer. */
public class RenderEvent extends Action2 {
    private static float red;
    private static float green;
    private static float blue;
    private static float alpha;

    public static void setRed(float value) {
        red = value;
    }

    public static void setGreen(float value) {
        green = value;
    }

    public static void setBlue(float value) {
        blue = value;
    }

    public static void setAlpha(float value) {
        alpha = value;
    }

    @Override
    public boolean fire() {
        Iterator iterator = Client.instance.getModuleManager().getModules().iterator();

        while (iterator.hasNext()) {
            Module2 module = (Module2) iterator.next();
            if (module.isEnabled()) {
                module.onRender(this);
            }
        }

        return super.fire();
    }
}
