/**
 * Hit box that follows its widget: the rectangle given at construction is a margin added to the
 * widget's current position and size.
 */
public class RectHitBox extends Bounds2 {
   private final PositionedWidget owner;

   public RectHitBox(PositionedWidget owner, double x, double y, double width, double height) {
      super(x, y, width, height);
      this.owner = owner;
   }

   @Override
   public double getX() {
      return this.owner.getX() + super.getX();
   }

   @Override
   public double getY() {
      return this.owner.getY() + super.getY();
   }

   @Override
   public double getWidth() {
      return this.owner.getWidth() + super.getWidth();
   }

   @Override
   public double getHeight() {
      return this.owner.getHeight() + super.getHeight();
   }

   @Override
   public double getLeft() {
      return this.getX();
   }

   @Override
   public double getTop() {
      return this.getY();
   }

   @Override
   public boolean contains(double px, double py) {
      return px >= this.getX() && px <= this.getX() + this.getWidth() && py >= this.getY() && py <= this.getY() + this.getHeight();
   }
}
