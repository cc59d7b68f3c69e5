import java.awt.Color;

/**
 * The radar's settings, and the player settings the settings panel edits, in a window of their
 * own. The last one made is the one the radar and the panel read.
 */
public class Player extends DraggableWindow {
    private static Player instance;

    public final ToggleOption3 radarMode = new ToggleOption3("Radar");
    public final ToggleOption3 listMode = new ToggleOption3("List");
    public final MultiChoiceSetting mode = MultiChoiceSetting.createChoice(this, "Mode", "", this.radarMode, this.radarMode, this.listMode);
    public final SliderSetting2 size = SliderSetting2.createSliderWithStep(this, "Size", "Size", "", 50.0D, 100.0D, 200.0D, 1.0D);
    public final SliderSetting2 scale = SliderSetting2.createSliderWithStep(this, "Scale", "Scale", "", 0.5D, 1.0D, 4.0D, 0.1D);
    public final SliderSetting2 dotSize = SliderSetting2.createSliderWithStep(this, "Dot size", "Dot size", "", 1.0D, 3.0D, 8.0D, 0.5D);
    public final ToggleOption3 circleShape = new ToggleOption3("Circle");
    public final ToggleOption3 squareShape = new ToggleOption3("Square");
    public final MultiChoiceSetting shape = MultiChoiceSetting.createChoice(this, "Shape", "", this.squareShape, this.squareShape, this.circleShape);
    public final BooleanSetting background = BooleanSetting.create(this, "Background", true);
    public final BooleanSetting crosshair = BooleanSetting.create(this, "Crosshair", true);
    public final BooleanSetting clampDots = BooleanSetting.create(this, "Clamp dots", true);
    public final ToggleOption3 staticColorMode = new ToggleOption3("Static");
    public final ToggleOption3 teamColorMode = new ToggleOption3("Team");
    public final ToggleOption3 teamCheckMode = new ToggleOption3("Team check");
    public final MultiChoiceSetting colorMode = MultiChoiceSetting.createChoice(this, "Colour mode", "", this.staticColorMode, this.staticColorMode, this.teamColorMode, this.teamCheckMode);
    public final ColorSetting staticColor = ColorSetting.fromColor(this, "Colour", Color.WHITE);
    public final ColorSetting teamColor = ColorSetting.fromColor(this, "Team colour", new Color(85, 200, 110));
    public final ColorSetting enemyColor = ColorSetting.fromColor(this, "Enemy colour", new Color(220, 70, 70));
    public final ToggleOption3 filledDotStyle = new ToggleOption3("Filled");
    public final ToggleOption3 outlinedDotStyle = new ToggleOption3("Outlined");
    public final MultiChoiceSetting dotStyle = MultiChoiceSetting.createChoice(this, "Dot style", "", this.filledDotStyle, this.filledDotStyle, this.outlinedDotStyle);
    public final SliderSetting2 range = SliderSetting2.createSliderWithStep(this, "Range", "Range", "", 8.0D, 64.0D, 256.0D, 1.0D);
    public final SliderSetting2 maxEntries = SliderSetting2.createSliderWithStep(this, "Entries", "Entries", "", 1.0D, 20.0D, 100.0D, 1.0D);

    public final MultiChoiceSetting firstToggleSetting = this.mode;
    public final MultiChoiceSetting secondToggleSetting = this.shape;
    public final MultiChoiceSetting thirdToggleSetting = this.colorMode;
    public final MultiChoiceSetting fourthToggleSetting = this.dotStyle;
    public final ColorSetting firstColorSetting = this.staticColor;
    public final ColorSetting secondColorSetting = this.teamColor;
    public final ColorSetting thirdColorSetting = this.enemyColor;
    public final SliderSetting2 firstSliderSetting = this.size;
    public final SliderSetting2 secondSliderSetting = this.scale;
    public final SliderSetting2 thirdSliderSetting = this.dotSize;
    public final SliderSetting2 fourthSliderSetting = this.range;
    public final SliderSetting2 fifthSliderSetting = this.maxEntries;
    public final BooleanSetting firstBackdropSetting = this.background;
    public final BooleanSetting secondBackdropSetting = this.crosshair;
    public final BooleanSetting thirdBackdropSetting = this.clampDots;

    public Player() {
        super(Player.class.getSimpleName(), false);
        instance = this;
        Setting[] settings = {this.mode, this.size, this.scale, this.dotSize, this.shape, this.background, this.crosshair, this.clampDots, this.colorMode, this.staticColor, this.teamColor, this.enemyColor, this.dotStyle, this.range, this.maxEntries};
        for (Setting setting : settings) {
            if (setting.getWidget() != null) {
                this.addItem(setting.getWidget());
            }
        }
    }

    public static Player getInstance() {
        return instance;
    }

    public static Player getSettings() {
        return instance;
    }
}
