import java.awt.Color;

/**
 * The client's own options panel in the GUI: its entries read this panel's settings through the
 * static accessors.
 */
public class Outer extends BaseNode2 {

    private static final double DEFAULT_X = 520.0D;
    private static final double DEFAULT_Y = 100.0D;

    public final BooleanSetting enabled = BooleanSetting.create(this, "Colours", true);
    public final BooleanSetting enabledSetting = BooleanSetting.create(this, "Advanced", false);
    public final BooleanSetting setting = BooleanSetting.create(this, "Online status", true);
    private final BooleanSetting loggedIn = BooleanSetting.create(this, "Logged in", true);
    private final BooleanSetting ready = BooleanSetting.create(this, "Ready", true);
    private final ColorSetting color = ColorSetting.fromColor(this, "Colour", new Color(66, 134, 244));
    private final LocalizedProperties language = new LocalizedProperties("en_us");
    private final MultiChoiceSetting languages = MultiChoiceSetting.createSimpleChoice(this, "Language", language, language);

    public Outer() {
        setX(DEFAULT_X);
        setY(DEFAULT_Y);
        setVisible(false);
        addAction(new ResetAction2(this));
        addAction(new TickForwarder(this));
        addAll(new AuthenticatedEntry(this, loggedIn), new EnabledStateAdapter(this, color), new OuterBackdrop(this, setting),
                new StatusEntry(this, setting), new ColorMarkerNode(this, setting), new ActiveBackground(this, enabledSetting),
                new InactiveBackground(this, ready), new ActionEntry(this, languages));
        relayout();
    }

    static Outer getState(Outer outer) {
        return outer;
    }

    static Outer getModule(Outer outer) {
        return outer;
    }

    static Outer getFeature(Outer outer) {
        return outer;
    }

    static Outer accessModule(Outer outer) {
        return outer;
    }

    /** Puts the panel back where it starts. */
    static void reset(Outer outer) {
        outer.setX(DEFAULT_X);
        outer.setY(DEFAULT_Y);
    }

    /** Flips the online-status setting the entries show. */
    static void tick(Outer outer) {
        outer.setting.setValue(!outer.setting.getValue());
    }
}
