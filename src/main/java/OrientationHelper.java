import org.lwjgl.opengl.GL11;

public class OrientationHelper extends ValueHolder2 {

    public OrientationHelper(Object value) {
        super(value);
    }

    public static void applyOrientation() {
        if (Version.getCached() >= 35) {
            GL11.glPushMatrix();
            GL11.glRotatef(-30.0F, 0.0F, 1.0F, 0.0F);
            GL11.glRotatef(165.0F, 1.0F, 0.0F, 0.0F);
            OrientationHelper.applyRotation();
            GL11.glPopMatrix();
        } else {
            ActionProxy.callFirst(mappings.get().orientation);
        }
    }

    public static void endOrientation() {
        ActionProxy.callThird(mappings.get().orientation);
    }

    public static void applyRotation() {
        ActionProxy.callSecond(mappings.get().orientation);
    }

}
