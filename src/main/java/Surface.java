import java.awt.Canvas;

/**
 * An AWT canvas an offscreen framebuffer follows in size.
 */
public class Surface extends Canvas {
}
