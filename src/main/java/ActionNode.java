/**
 * A row of the config list: a button with the entry's label and its tooltip. The list keeps at
 * most the given number of rows; adding one more drops the oldest.
 */
public class ActionNode extends GlowPanel {
    private static boolean running;
    private final Labeled model;
    private final Button titleLabel;

    public ActionNode(ScrollableBox list, Labeled model, int maxEntries) {
        super(false);
        this.model = model;
        this.titleLabel = new Button(model.getLabel(), false);
        this.titleLabel.setHeight(12.0D);
        this.titleLabel.setTooltip(model.getTooltip());
        this.titleLabel.setConstraints(new Constraints(0.0D, 0.0D, Constraints.REMAINDER, 1, new Insets(0, 0, 0, 0)));
        this.setConstraints(new Constraints(0.0D, 0.0D, Constraints.REMAINDER, 1, new Insets(1, 0, 0, 0)));
        this.setHeight(12.0D);
        this.addChild(this.titleLabel);
        BaseComponent.Children rows = list.getContent().getChildren();
        while (maxEntries > 0 && rows.size() >= maxEntries) {
            list.getContent().removeChild(rows.get(0));
        }
    }

    public static Button getTitleLabel(ActionNode node) {
        return node.titleLabel;
    }

    public static Labeled getModelOf(ActionNode node) {
        return node.model;
    }

    public static void setRunning(boolean value) {
        running = value;
    }
}
