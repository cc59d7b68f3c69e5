/**
 * A saved profile in the legacy profile list: its description, its rank, kept up to date, and a
 * button that copies its id.
 */
public class ProfileEntry extends GlowPanel {
    public ProfileEntry(UserSession session) {
        super(false);
        this.setConstraints(new Constraints(0.0D, 0.0D, Constraints.REMAINDER, 1, new Insets(1, 0, 0, 0)));
        TextLabel name = new TextLabel(session.describe(), Align.LEFT, 0.8D);
        name.setHeight(10.0D);
        TextLabel rank = new TextLabel("", Align.RIGHT, 0.7D);
        rank.setHeight(8.0D);
        LabeledButton copy = new LabeledButton("", 0.7F, 0.0F, 0.0F);
        copy.setHeight(8.0D);
        copy.setHandler(new SubmitListener(this, session, copy));
        this.addListener(new LoggingCallback(this, rank, session));
        this.addChild(name);
        this.addChild(rank);
        this.addChild(copy);
        this.onValueChanged();
    }
}
