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

    /**
     * The entry of the row: its label, and its tooltip read as a server address, host[:port].
     */
    public static Entry getModelOf(ActionNode node) {
        return new Entry(node.model);
    }

    public static class Entry implements Labeled {
        private static final int DEFAULT_PORT = 25565;
        private final Labeled labeled;

        Entry(Labeled labeled) {
            this.labeled = labeled;
        }

        @Override
        public String getLabel() {
            return this.labeled.getLabel();
        }

        @Override
        public String getTooltip() {
            return this.labeled.getTooltip();
        }

        public String getHost() {
            String address = this.getTooltip();
            int colon = address.lastIndexOf(':');
            return colon < 0 ? address : address.substring(0, colon);
        }

        public int getPort() {
            String address = this.getTooltip();
            int colon = address.lastIndexOf(':');
            return colon < 0 ? DEFAULT_PORT : Integer.parseInt(address.substring(colon + 1).trim());
        }
    }

    public static void setRunning(boolean value) {
        running = value;
    }
}
