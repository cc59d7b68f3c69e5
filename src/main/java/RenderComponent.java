/** A component drawn into an image kit's Graphics at a position within its display. */
public abstract class RenderComponent {
    protected final Display2 display;

    public RenderComponent(Display2 display) {
        this.display = display;
    }

    public abstract void paint(Display2 display, Graphics graphics) throws RenderException;

    public abstract void setOffset(int x, int y);

    public abstract int getX();

    public abstract int getY();

    public abstract int getWidth();

    public abstract int getHeight();
}
