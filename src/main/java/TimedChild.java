import java.util.Random;

/**
 * One growing circle of a TimedGroupRenderer: placed at random in the container, it grows with
 * the time that passes and is drawn as a filled circle.
 */
class TimedChild {
   private static final Random RANDOM = new Random();
   private final TimedGroupRenderer owner;
   private final float x;
   private final float y;
   private final float growth;
   private float radius;

   TimedChild(TimedGroupRenderer owner, Graphics2 container) {
      this.owner = owner;
      this.x = RANDOM.nextFloat() * container.getWidth();
      this.y = RANDOM.nextFloat() * container.getHeight();
      this.growth = 0.5F + RANDOM.nextFloat() * 0.5F;
   }

   public void tick(int delta) {
      this.radius += delta * this.growth;
   }

   public void draw(Graphics surface) {
      surface.fillOval(this.x - this.radius, this.y - this.radius, this.radius * 2.0F, this.radius * 2.0F);
   }
}
