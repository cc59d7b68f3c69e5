/**
 * A step of a guided walk-through shown in a TitledPanel: ChartRenderer queues its messages and
 * draws the pointer.
 */
public abstract class Panel {
    private final TitledPanel titledPanel;

    public Panel(TitledPanel titledPanel) {
        this.titledPanel = titledPanel;
    }

    public TitledPanel getTitledPanel() {
        return this.titledPanel;
    }

    // Shows the next queued message; true once none is left.
    public abstract boolean processNextMessage();

    public abstract boolean canRender();

    public abstract void renderChart();

    public abstract void clearEntries();
}
