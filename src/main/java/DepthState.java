import java.util.HashMap;
import java.util.Map;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL14;

/**
 * The GL state switches the renderers use. A disable remembers whether the capability was on,
 * and the matching restore puts that back.
 */
public class DepthState {
    private static final Map saved = new HashMap();

    private static void set(int capability, boolean on) {
        if (on) {
            GL11.glEnable(capability);
        } else {
            GL11.glDisable(capability);
        }
    }

    private static void disableSaved(int capability) {
        saved.put(Integer.valueOf(capability), Boolean.valueOf(GL11.glIsEnabled(capability)));
        GL11.glDisable(capability);
    }

    private static void restoreSaved(int capability) {
        Boolean was = (Boolean) saved.remove(Integer.valueOf(capability));
        set(capability, was == null || was.booleanValue());
    }

    public static void enable() {
        GL11.glEnable(GL11.GL_DEPTH_TEST);
    }

    public static void disable() {
        GL11.glDisable(GL11.GL_DEPTH_TEST);
    }

    public static void disableDepth() {
        GL11.glDisable(GL11.GL_DEPTH_TEST);
    }

    public static void toggleDepthTest() {
        set(GL11.GL_DEPTH_TEST, !GL11.glIsEnabled(GL11.GL_DEPTH_TEST));
    }

    public static void setDepthMask(boolean mask) {
        GL11.glDepthMask(mask);
    }

    public static void setMask(boolean mask) {
        setDepthMask(mask);
    }

    public static void enableBlend() {
        GL11.glEnable(GL11.GL_BLEND);
    }

    public static void disableBlend() {
        GL11.glDisable(GL11.GL_BLEND);
    }

    public static void setBlendFunc(int srcRgb, int dstRgb, int srcAlpha, int dstAlpha) {
        GL14.glBlendFuncSeparate(srcRgb, dstRgb, srcAlpha, dstAlpha);
    }

    public static void enableTexture() {
        GL11.glEnable(GL11.GL_TEXTURE_2D);
    }

    public static void enableTexture2D() {
        enableTexture();
    }

    public static void disableTexture2D() {
        GL11.glDisable(GL11.GL_TEXTURE_2D);
    }

    public static void enableCullFace() {
        GL11.glEnable(GL11.GL_CULL_FACE);
    }

    public static void disableAlphaTest() {
        GL11.glDisable(GL11.GL_ALPHA_TEST);
    }

    public static void setColor(float red, float green, float blue, float alpha) {
        GL11.glColor4f(red, green, blue, alpha);
    }

    public static void disableTexture() {
        disableSaved(GL11.GL_TEXTURE_2D);
    }

    public static void restoreTexture() {
        restoreSaved(GL11.GL_TEXTURE_2D);
    }

    public static void disableLighting() {
        disableSaved(GL11.GL_LIGHTING);
    }

    public static void restoreLighting() {
        restoreSaved(GL11.GL_LIGHTING);
    }

    public static void disableCullFace() {
        disableSaved(GL11.GL_CULL_FACE);
    }

    public static void restoreCullFace() {
        restoreSaved(GL11.GL_CULL_FACE);
    }

    public static void disableAlpha() {
        disableSaved(GL11.GL_ALPHA_TEST);
    }

    public static void restoreAlpha() {
        restoreSaved(GL11.GL_ALPHA_TEST);
    }

    public static void restoreBlend() {
        restoreSaved(GL11.GL_BLEND);
    }

    /** Keeps every attribute, for drawing that changes many of them. */
    public static void begin() {
        GL11.glPushAttrib(GL11.GL_ALL_ATTRIB_BITS);
    }

    public static void end() {
        GL11.glPopAttrib();
    }

    public static void saveState() {
        begin();
    }

    public static void restoreState() {
        end();
    }

    /** Blending on with the usual alpha function, lighting off, for flat translucent drawing. */
    public static void prepare() {
        enableBlend();
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glDisable(GL11.GL_LIGHTING);
    }

    /** Lighting off before flat drawing; pop puts it back. Callers push alone, so no GL stack grows. */
    public static void push() {
        disableLighting();
    }

    public static void pop() {
        restoreLighting();
    }

    public static void save() {
        GL11.glPushMatrix();
        begin();
    }

    public static void restore() {
        end();
        GL11.glPopMatrix();
    }
}
