import java.awt.Color;

class HealthBarColorizer implements Callback {
   final GlowPanel view;
   final TargetTracker model;

   /**
    * Primary colour when the left bar's value equals its max, translucent red when above max,
    * translucent green when below.
    */
   @Override
   public void handle(ColorScheme colorScheme) {
      if (TargetTracker.getLeftBar(this.model).getValue() == TargetTracker.getLeftBar(this.model).getMax()) {
         this.view.setColor(ColorScheme.primaryColor);
      } else if (TargetTracker.getLeftBar(this.model).getValue() > TargetTracker.getLeftBar(this.model).getMax()) {
         this.view.setColor(new Color(100, 0, 0, 125));
      } else {
         this.view.setColor(new Color(0, 100, 0, 125));
      }

   }

   HealthBarColorizer(TargetTracker model, GlowPanel view) {
      this.model = model;
      this.view = view;
   }
}
