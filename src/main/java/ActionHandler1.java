// When the slider moves, its low and high ends are written to the range setting bound to it.
class ActionHandler1 implements Callback {
   final ModeSlider slider;

   ActionHandler1(ModeSlider slider) {
      this.slider = slider;
   }

   @Override
   public void handle(ColorScheme scheme) {
      ((Setting) this.slider.getSetting()).setValue(this.slider.getValuePair());
   }
}
