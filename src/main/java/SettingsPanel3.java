/*
 * Builds a settings node from fifteen widgets, each built around one setting from
 * Player.getSettings(): four ToggleWidgets, three ColorAdjustPanels, five NumberSliders and three
 * Backdrops. The constructor creates them, sets a SecretPanel header, adds them in a single addAll
 * call and then appends a RadarModule child. onLoad lets the base class read the JSON and then
 * copies isToggled() onto the element returned by the TurretPanel's getWeaponF(), so that element
 * follows this node's loaded state.
 */
import com.google.gson.JsonObject;

public class SettingsPanel3 extends BaseToggleNode {

   /**
    * The order of these fields has no effect; only the addAll call in the constructor sets the
    * child order.
    */
   private NumberSlider secondSlider;

   private NumberSlider fifthSlider;

   private Backdrop firstBackdrop;

   private ToggleWidget secondToggle;

   private ToggleWidget thirdToggle;

   private Backdrop thirdBackdrop;

   private NumberSlider firstSlider;

   private ToggleWidget fourthToggle;

   private NumberSlider fourthSlider;

   private ToggleWidget firstToggle;

   private NumberSlider thirdSlider;

   private ColorAdjustPanel thirdColor;

   private ColorAdjustPanel secondColor;

   private Backdrop secondBackdrop;

   private ColorAdjustPanel firstColor;

    @Override
   public void onLoad( JsonObject json ) {
      // The base load must run first, so that isToggled() already reflects the loaded JSON when it
      // is copied to the TurretPanel.
      super.onLoad( json );

      ((TurretPanel) ModuleScreen.getModule(TurretPanel.class)).getWeaponF().setActive( isToggled() );
   }

    @Override
   public void onOpen() {
   }

    @Override
   public void onClose() {
   }

   public SettingsPanel3() {
      firstToggle = new ToggleWidget( Player.getSettings().firstToggleSetting );
      secondToggle = new ToggleWidget( Player.getSettings().secondToggleSetting );
      firstColor = new ColorAdjustPanel( Player.getSettings().firstColorSetting );
      secondColor = new ColorAdjustPanel( Player.getSettings().secondColorSetting );
      thirdColor = new ColorAdjustPanel( Player.getSettings().thirdColorSetting );
      thirdToggle = new ToggleWidget( Player.getSettings().thirdToggleSetting );
      fourthToggle = new ToggleWidget( Player.getSettings().fourthToggleSetting );
      firstSlider = new NumberSlider( Player.getSettings().firstSliderSetting );
      secondSlider = new NumberSlider( Player.getSettings().secondSliderSetting );
      thirdSlider = new NumberSlider( Player.getSettings().thirdSliderSetting );
      firstBackdrop = new Backdrop( Player.getSettings().firstBackdropSetting );
      fourthSlider = new NumberSlider( Player.getSettings().fourthSliderSetting );
      fifthSlider = new NumberSlider( Player.getSettings().fifthSliderSetting );
      secondBackdrop = new Backdrop( Player.getSettings().secondBackdropSetting );
      thirdBackdrop = new Backdrop( Player.getSettings().thirdBackdropSetting );

      setHeader( new SecretPanel( this, Strings.get( 4930), Strings.get( 4931)) );
      // Child order is toggles one and two, the three colour panels, toggles three and four,
      // sliders one to three, backdrop one, sliders four and five, then backdrops two and three.
      addAll( firstToggle, secondToggle, firstColor, secondColor, thirdColor, thirdToggle, fourthToggle, firstSlider, secondSlider, thirdSlider, firstBackdrop, fourthSlider, fifthSlider, secondBackdrop, thirdBackdrop );

      // The RadarModule is added after the addAll call, so it follows all fifteen widgets.
      addChild(new RadarModule(this ) );
   }

   @Override
   public String getTitle() {
      return Strings.get( 4932);
   }

   static void clinitProxy() {
   }
}
