import java.util.ArrayDeque;
import java.util.Deque;

import org.lwjgl.opengl.GL11;

/** Nested clipping: each clip keeps the scissor state the one around it had. */
public class ClipManager {
    private static ClipManager instance;
    private final Deque stack = new ArrayDeque();

    public static ClipManager getInstance() {
        if (instance == null) {
            instance = new ClipManager();
        }
        return instance;
    }

    public void beginClip() {
        this.stack.push(Boolean.valueOf(GL11.glIsEnabled(GL11.GL_SCISSOR_TEST)));
        GL11.glEnable(GL11.GL_SCISSOR_TEST);
    }

    public void endClip() {
        Boolean was = (Boolean) this.stack.poll();
        if (was == null || !was.booleanValue()) {
            GL11.glDisable(GL11.GL_SCISSOR_TEST);
        }
    }
}
