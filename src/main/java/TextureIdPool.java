import java.nio.IntBuffer;

import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;

/**
 * Texture names from GL: acquire takes a new one, release gives it back.
 */
public class TextureIdPool {
    public static int acquire() {
        IntBuffer ids = BufferUtils.createIntBuffer(1);
        GL11.glGenTextures(ids);
        return ids.get(0);
    }

    public static void release(int id) {
        IntBuffer ids = BufferUtils.createIntBuffer(1);
        ids.put(0, id);
        GL11.glDeleteTextures(ids);
    }
}
