/**
 * The game's main framebuffer and its depth renderbuffer, which the stencil code replaces with a
 * depth-and-stencil one. The LWJGL 2 game draws straight to the window: it has none.
 */
public class Viewport extends ValueHolder2 {

    private int level = -1;

    public Viewport(Object game) {
        super(game);
    }

    public boolean isAvailable() {
        return level > -1;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }
}
