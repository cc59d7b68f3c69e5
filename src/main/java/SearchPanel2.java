/*
 * Shows a full-screen black backdrop under a fixed-position window that holds a text field, a
 * settings widget and two full-width buttons. The constructor styles the panel, adds a header row
 * whose label is hidden, and then calls buildLayout to fill searchRow. searchRow and searchPattern
 * must be assigned before that call because buildLayout reads both. The text field is checked
 * against the compiled pattern, and the static accessors give other classes in the package the
 * action button and that pattern.
 */
import java.awt.Color;
import java.util.regex.Pattern;

public class SearchPanel2 extends DraggableWindow {

    private final int fieldWidth;
    public TextInputField queryField;
    private final Pattern searchPattern;
    private Button actionButton;
    private final GlowPanel searchRow;

    @Override
    public void layout() {
        this.setEnabled2(false);
        this.setEnabled(false);
        this.getTitleBar().setEnabled3(false);
        // Placed from a quarter of the scaled screen size: with a scaled width of 800 and a
        // 200-wide window, x is 200 - 100 = 100, and with a scaled height of 600, y is 150 - 100 =
        // 50.
        this.setX(DisplayUtil.getScaledWidth() / 4 - this.getWidth() / 2.0D);
        this.setY((double) (DisplayUtil.getScaledHeight() / 4 - 100));
        super.layout();
    }

    public SearchPanel2() {
        super(Strings.get(4962), false);
        this.searchRow = new GlowPanel(false);
        this.fieldWidth = 200;
        this.searchPattern = Pattern.compile(Strings.get(4963));
        this.getItemPanel().setGlowRadius(1.0D);
        this.getItemPanel().setBackgroundColor((new Color(100, 100, 100, 40)));
        this.getItemPanel().setConstraints(new DefaultTile(0.0D, 0.0D, 5000, 1, new Insets(0, 0, 0, 0)));
        GlowPanel lbn = new GlowPanel(false);
        lbn.setWidth(this.getWidth());
        lbn.setHeight(20.0D);
        lbn.setConstraints(new DefaultTile(2.0D, 0.0D, 5000, 2, new Insets(2, 2, 0, 0)));
        TextLabel lb = new TextLabel(Strings.get(4964), Align.LEFT, 1.25D);
        lb.setWidth(66.0D);
        lb.setHeight(20.0D);
        // The header label is added to the row but kept hidden.
        lb.setVisible(false);
        lbn.addChild(lb);
        this.getItemPanel().addChild(lbn);
        this.buildLayout();
    }

    @Override
    public void onRender(boolean flag) {
        // The black fill covers the whole scaled screen before the window draws, and the window is
        // then drawn with false whatever flag was passed in.
        ShapeRenderer.fillRect(0.0F, 0.0F, DisplayUtil.getScaledWidth(), DisplayUtil.getScaledHeight(),
                Color.BLACK);
        super.onRender(false);
    }

    static Button getActionButton(SearchPanel2 bl) {
        return bl.actionButton;
    }

    static Pattern getSearchPattern(SearchPanel2 bl) {
        return bl.searchPattern;
    }

    private void buildLayout() {
        this.searchRow.setConstraints(new Constraints(2.0D, 2.0D, 5000, 1, new Insets(2, 2, 2, 2)));
        GlowPanel lbn = new GlowPanel(false);
        lbn.setConstraints(new Constraints(2.0D, 2.0D, 3, 1, new Insets(0, 0, 0, 0)));
        this.queryField = new QueryField(this, 18);
        this.queryField.setWidth(199.0D);
        this.queryField.setHeight(15.0D);
        this.queryField.setValidationPattern(this.searchPattern);
        this.queryField.setHint(Strings.get(4965));
        this.queryField.setValue(1.0D);
        this.queryField.setBackgroundColor((new Color(100, 100, 100, 40)));
        lbn.addChild(this.queryField);
        lbn.addChild(Client.instance.getClientSettings().searchSetting.getWidget());
        // The button text is chosen once, by whether a session exists at the moment the window is
        // built.
        this.actionButton = new Button(Client.instance.getSession() == null ? Strings.get(4966) : Strings.get(4967), true);
        this.actionButton.setHeight(18.0D);
        this.actionButton.setWidth(199.0D);
        this.actionButton.setHandler(new ServerStartListener(this));
        lbn.addChild(this.actionButton);
        this.searchRow.addChild(lbn);
        Button lb1 = new Button(Strings.get(4968), true);
        lb1.setHeight(18.0D);
        lb1.setWidth(199.0D);
        lb1.setHandler(new ResetGameListener(this));
        this.searchRow.addChild(lb1);
        this.getItemPanel().addChild(this.searchRow);
    }
}
