import java.awt.Color;

/**
 * On each callback, colours the panel by comparing the tracker's right bar value with its compare
 * value: primary colour when equal, translucent green when higher, translucent red when lower.
 */
class ColorCompareRenderer implements Callback {

   final TargetTracker outer;
   final GlowPanel target;


   ColorCompareRenderer(TargetTracker outer, GlowPanel target) {
      this.outer = outer;
      this.target = target;
   }

   @Override
   public void handle(ColorScheme scheme) {
      if(TargetTracker.getRightBar(this.outer).getValue() == TargetTracker.getRightBar(this.outer).getCompareValue()) {
         this.target.setColor(ColorScheme.primaryColor);
      } else if(TargetTracker.getRightBar(this.outer).getValue() > TargetTracker.getRightBar(this.outer).getCompareValue()) {
         this.target.setColor(new Color(0, 100, 0, 125));
      } else {
         this.target.setColor(new Color(100, 0, 0, 125));
      }

   }
}
