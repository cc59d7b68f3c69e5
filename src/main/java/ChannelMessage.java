/** A name and the file (or text) it stands for, listed in a ConfigPanel. */
public class ChannelMessage implements Labeled {
    private final String label;
    private final String tooltip;

    public ChannelMessage(String label, String tooltip) {
        this.label = label;
        this.tooltip = tooltip;
    }

    @Override
    public String getLabel() {
        return this.label;
    }

    @Override
    public String getTooltip() {
        return this.tooltip;
    }
}
