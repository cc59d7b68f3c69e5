package package0;

import java.nio.ByteBuffer;
import java.nio.IntBuffer;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GLContext;

/**
 * The GL calls the image and state classes make, passed straight to the current LWJGL context.
 */
public class GlColorSink {
    public void translate(float x, float y, float z) {
        GL11.glTranslatef(x, y, z);
    }

    public void scale(float x, float y, float z) {
        GL11.glScalef(x, y, z);
    }

    public void getInteger(int name, IntBuffer result) {
        GL11.glGetInteger(name, result);
    }

    public void setAlphaFunc(int func) {
        GL11.glAlphaFunc(func, 0.0F);
    }

    public void setDepthMask(boolean mask) {
        GL11.glDepthMask(mask);
    }

    public void setClearDepth(float depth) {
        GL11.glClearDepth(depth);
    }

    public void clear(int mask) {
        GL11.glClear(mask);
    }

    public void enable(int cap) {
        GL11.glEnable(cap);
    }

    public void disable(int cap) {
        GL11.glDisable(cap);
    }

    public void setColorMask(boolean red, boolean green, boolean blue, boolean alpha) {
        GL11.glColorMask(red, green, blue, alpha);
    }

    /**
     * Turns texturing on for the given target.
     */
    public void bindTexture(int target) {
        GL11.glEnable(target);
    }

    public void assignTexture(int target, int textureId) {
        GL11.glBindTexture(target, textureId);
    }

    public void setTexParameter(int target, int name, int value) {
        GL11.glTexParameteri(target, name, value);
    }

    // GL_CLAMP_TO_EDGE came with OpenGL 1.2
    public boolean supportsEdgeClamp() {
        return GLContext.getCapabilities().OpenGL12;
    }

    public void texImage2D(int target, int level, int internalFormat, int width, int height, int border, int format, int type, ByteBuffer pixels) {
        GL11.glTexImage2D(target, level, internalFormat, width, height, border, format, type, pixels);
    }
}
