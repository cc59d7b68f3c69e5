import java.nio.IntBuffer;

import org.lwjgl.opengl.GL11;

/**
 * GL state queries.
 */
public class GL {
    public static void getInteger(int name, IntBuffer values) {
        GL11.glGetInteger(name, values);
    }
}
