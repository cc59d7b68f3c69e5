import java.nio.ByteBuffer;

import org.lwjgl.opengl.EXTFramebufferObject;
import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GLContext;

/**
 * An offscreen framebuffer object with a colour texture of its size.
 */
public class Framebuffer {

    protected final RenderContext context;
    protected int width;
    protected int height;
    private int framebuffer = -1;
    private int texture = -1;

    public Framebuffer(RenderContext context, int width, int height, boolean setupNow) throws RenderException {
        this.context = context;
        this.width = width;
        this.height = height;
        if (!GLContext.getCapabilities().GL_EXT_framebuffer_object) {
            throw new RenderException("framebuffer objects are not supported");
        }
        initialize();
        if (setupNow) {
            setupBuffers();
        }
    }

    /** Drops the handles of an earlier setup. */
    protected void initialize() {
        release();
    }

    /** Makes the framebuffer and its texture at the current size, replacing old ones. */
    protected void setupBuffers() {
        release();
        texture = GL11.glGenTextures();
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, texture);
        GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MIN_FILTER, GL11.GL_LINEAR);
        GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MAG_FILTER, GL11.GL_LINEAR);
        GL11.glTexImage2D(GL11.GL_TEXTURE_2D, 0, GL11.GL_RGBA8, width, height, 0, GL11.GL_RGBA, GL11.GL_UNSIGNED_BYTE, (ByteBuffer) null);
        framebuffer = EXTFramebufferObject.glGenFramebuffersEXT();
        EXTFramebufferObject.glBindFramebufferEXT(EXTFramebufferObject.GL_FRAMEBUFFER_EXT, framebuffer);
        EXTFramebufferObject.glFramebufferTexture2DEXT(EXTFramebufferObject.GL_FRAMEBUFFER_EXT,
                EXTFramebufferObject.GL_COLOR_ATTACHMENT0_EXT, GL11.GL_TEXTURE_2D, texture, 0);
        EXTFramebufferObject.glBindFramebufferEXT(EXTFramebufferObject.GL_FRAMEBUFFER_EXT, 0);
    }

    private void release() {
        if (framebuffer != -1) {
            EXTFramebufferObject.glDeleteFramebuffersEXT(framebuffer);
            GL11.glDeleteTextures(texture);
            framebuffer = -1;
            texture = -1;
        }
    }

    public void resize(int width, int height, boolean keepContent) {
        this.width = width;
        this.height = height;
        setupBuffers();
    }

    protected boolean isUsable() {
        return framebuffer != -1;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
