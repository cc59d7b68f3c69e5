// Something drawn into a container's surface (the delegate a TimedGroupRenderer draws first).
public interface Drawable {
   void render(Graphics2 container, RenderContext context, Graphics surface) throws RenderException;
}
