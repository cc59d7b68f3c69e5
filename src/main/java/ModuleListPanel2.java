/**
 * The status line under a region selection panel: it shows the panel's status text, rebuilt
 * whenever the status changes.
 */
public class ModuleListPanel2 extends BaseNode2 {
    private final RegionSelectPanel owner;
    private final WrappedTextLabel status = new WrappedTextLabel("", 0.75D, Colors.TEXT_MUTED, false);

    public ModuleListPanel2(RegionSelectPanel owner) {
        this.owner = owner;
        this.getStyle().setTitleVisible(false);
        this.addChild(this.status);
    }

    public void refreshPanels() {
        this.reloadEntries();
    }

    public void reloadEntries() {
        this.status.setText(this.owner.getStatusText());
        this.status.setMaxWidth(this.owner.getWidth() - 10.0D);
        this.requestRefresh();
    }

    @Override
    public String getTitle() {
        return this.owner.getTitle();
    }

    @Override
    public boolean isVisible() {
        return super.isVisible() && this.owner.isVisible();
    }
}
