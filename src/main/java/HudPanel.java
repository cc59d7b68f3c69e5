/** The list under a StatusIconPanel: its entity options, shown while the panel is expanded. */
public class HudPanel extends ListPanel {
    final StatusIconPanel owner;

    public HudPanel(StatusIconPanel owner) {
        super(owner);
        this.owner = owner;
        Resources settings = owner.getStats().getSettings();
        BooleanSetting[] options = { settings.getOption1(), settings.getOption2(), settings.getOption3(), settings.getOption4(), settings.getOption5(), settings.getOption6(), settings.getOption7() };
        for (BooleanSetting option : options) {
            this.addElement(new Backdrop(option));
        }
    }

    public void refresh() {
        this.setVisible(this.owner.isExpanded());
    }
}
