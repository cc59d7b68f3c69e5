/*
 * Builds a window with a row of five track widgets from the client core, a text field with a small
 * button beside it, and a 130-high scrolling list holding one row per entry. addTrack adds rows.
 * removeTrack finds a row by name, drops the entry from the core's list and removes the row. The
 * setWidth override lays out every part from one target width, so both children of every row are
 * resized whenever the window width changes.
 */
import java.util.List;

public class SequencerPanel extends DraggableWindow {

    private static final double HEADER_HEIGHT = 20.0D;
    private static final double ROW_HEIGHT = 18.0D;
    private final Button trackButton;
    private final TextInputField titleLabel2;
    private final GlowPanel controlsRow;
    private final GlowPanel paletteRow;
    public final ScrollableBox trackArea;

    static TextInputField getTitleLabel2(SequencerPanel be) {
        return be.titleLabel2;
    }

    @Override
    public void setWidth(double d) {
        double d1 = d - 0.0D;
        applyToChildren(this.getItemPanel(), new ScaleConsumer(this, d1));
        // Worked example for d = 120: the field gets 100, the button 20, each row's first child 97
        // and second child 18, and the window itself 126.
        this.titleLabel2.setWidth(d1 - 20.0D);
        this.trackButton.setWidth(20.0D);

        // Each row must be a GlowPanel holding at least two children, or the casts and get(1)
        // fail.
        for (ColorScheme lws : (List<ColorScheme>) trackArea.getContent().getChildren()) {
            GlowPanel lbn1 = (GlowPanel) lws;
            ColorScheme lws1 = (ColorScheme) lbn1.getChildren().get(0);
            ColorScheme lws2 = (ColorScheme) lbn1.getChildren().get(1);
            lws1.setWidth(d1 - 18.0D - 5.0D);
            lws2.setWidth(18.0D);
        }

        super.setWidth(d + 6.0D);
    }

    public SequencerPanel() {
        super(Strings.get(245), false);
        this.getItemPanel().setConstraints(new Constraints(0.0D, 0.0D, 5000, 1, new Insets(0, 0, 0, 0)));
        GlowPanel lbn = new GlowPanel(false);
        lbn.setConstraints(new Constraints(0.0D, 3.0D, 5000, 1, new Insets(0, 2, 2, 2)));
        lbn.setWidth(125.0D);
        this.addItem(lbn);
        this.paletteRow = new GlowPanel(false);
        this.paletteRow.setConstraints(new Constraints(0.0D, 1.0D, 5000, 1, new Insets(2, 0, 1, 0)));
        this.paletteRow.addChild(Client.instance.getCore().track1.getWidget());
        this.paletteRow.addChild(Client.instance.getCore().track2.getWidget());
        this.paletteRow.addChild(Client.instance.getCore().track3.getWidget());
        this.paletteRow.addChild(Client.instance.getCore().track4.getWidget());
        this.paletteRow.addChild(Client.instance.getCore().track5.getWidget());
        lbn.addChild(this.paletteRow);
        this.controlsRow = new PaddedPanel(this, false);
        this.trackButton = new Button(Strings.get(246), false);
        this.trackButton.setHeight(12.0D);
        this.trackButton.setWidth(20.0D);
        this.trackButton.setHandler(new NameListener(this));
        this.titleLabel2 = new TitleLabel(this, 33);
        this.titleLabel2.setHeight(12.0D);
        this.titleLabel2.setHint(Strings.get(247));
        this.controlsRow.setConstraints(new Constraints(1.0D, 1.0D, 1, 2, new Insets(0, 0, 1, 0)));
        this.controlsRow.addChild(this.titleLabel2);
        this.controlsRow.addChild(this.trackButton);
        lbn.addChild(this.controlsRow);
        this.trackArea = new ScrollableBox(false);
        this.trackArea.setHeight(130.0D);
        lbn.addChild(this.trackArea);
        // Called last because the override reads titleLabel2, trackButton and trackArea, which are
        // all assigned by this point.
        this.setWidth(120.0D);
        this.setHeight(20.0D);
    }

    static Button getTrackButton(SequencerPanel be) {
        return be.trackButton;
    }

    public void addTrack(EnemyEntry t) {
        GlowPanel lbn = new GlowPanel(false);
        lbn.setWidth(103.0D);
        lbn.setConstraints(new Constraints(1.0D, 1.0D, 2, 2, new Insets(0, 0, 0, 0)));
        new CheckBoxRow(lbn, t);
        this.trackArea.addContent(lbn);
    }

    public void removeTrack(EnemyEntry t) {
        GlowPanel lbn = null;

        GlowPanel lbn1 = trackArea.getContent();
        Object o = null;

        for (ColorScheme lws : (List<ColorScheme>) lbn1.getChildren()) {
            GlowPanel lbn2 = (GlowPanel) lws;
            // A row matches when its first child's second label equals the entry's name; the loop
            // stops at the first match, so only one row is removed.
            if (((CheckBoxRow) lbn2.getChildren().get(0)).getLabel2().equals(t.getName())) {
                lbn = lbn2;
                break;
            }
        }

        // The entry is removed from the core's list whether or not a row matched; with no match,
        // lbn is still null when it reaches removeChild.
        Client.instance.getCore().getEntries().remove(t);
        lbn1.removeChild(lbn);
    }
}
