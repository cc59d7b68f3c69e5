/**
 * Abstract render component whose paint only forwards to handleRecord. setOffset stores x in width
 * and y in height, which getX and getY then return, while getWidth and getHeight always report 0.
 */
public abstract class SizedHandler extends RenderComponent {
   protected int width;
   protected int depth;
   protected int height;
   protected int length;

   @Override
   public void paint(Display2 display, Graphics graphics) throws RenderException {
      this.handleRecord(display, graphics);
   }

   public abstract void handleRecord(Display2 display, Graphics graphics);

   @Override
   public int getHeight() {
      return 0;
   }

   @Override
   public void setOffset(int x, int y) {
      this.width = x;
      this.height = y;
   }

   @Override
   public int getY() {
      return this.height;
   }

   @Override
   public int getX() {
      return this.width;
   }

   public SizedHandler(Display2 display) {
      super(display);
   }

   @Override
   public int getWidth() {
      return 0;
   }
}
