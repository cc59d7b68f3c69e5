import java.time.LocalTime;
import java.time.format.DateTimeFormatter;

/**
 * A panel of the newer toolkit: a scrollable column of the given size with a caption, whose
 * frame hooks run every frame.
 */
public class Clock extends ScrollPane {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("HH:mm:ss");
    private final TitleBox titleBox = new TitleBox("");
    private Action scrollHandler;

    public Clock(double width, double height) {
        this.setWidth(width);
        this.setHeight(height);
        this.setViewHeight(height > 0.0D ? height : this.viewHeight);
    }

    public Clock() {
        this(0.0D, 0.0D);
    }

    /**
     * The time of day, hours to seconds.
     */
    public static String currentTime() {
        return LocalTime.now().format(TIME);
    }

    public TitleBox getTitleBox() {
        return this.titleBox;
    }

    public void setScrollbarAnchor(Anchor anchor) {
        this.setAnchor(anchor);
    }

    public boolean isChecked() {
        return this.isSelected();
    }

    public void activate() {
        this.setVisible(true);
        this.setActive(true);
        this.requestRefresh();
    }

    public void addElement(Widget2 child) {
        this.addChild(child);
    }

    public void addElement(Widget2 child, String constraint) {
        this.addChild(child, constraint);
    }

    public void setScrollHandler(Action scrollHandler) {
        this.scrollHandler = scrollHandler;
    }

    /**
     * Scrolls, then tells the scroll handler.
     */
    @Override
    public void applyScroll(double offset) {
        super.applyScroll(offset);
        if (this.scrollHandler != null) {
            this.scrollHandler.execute();
        }
    }

    public double getExpandedHeight() {
        return this.getContent().getWidth();
    }

    // ---- ScrollPane's parts

    @Override
    public void updateState() {
        this.beforeRender();
        this.refreshState();
        this.syncState();
        this.updateStatus();
        this.updateHover();
        this.tick();
        this.onTick();
        this.onUpdate();
        for (Object child : this.getChildren()) {
            ((Widget2) child).update();
        }
    }

    @Override
    public void onPostUpdate() {
        this.onPostLayout();
        this.updateHeight();
    }

    @Override
    public void initialize() {
        this.init();
        this.onAttach();
    }

    @Override
    public void render() {
        if (!this.isVisible()) {
            return;
        }
        this.paint();
        this.paintDetails();
        super.render();
        this.renderOverlay();
    }

    @Override
    public void onMouseDown(ItemSlot2 event) {
        this.onMousePressed();
        this.onSlotClicked(event);
        super.onMouseDown(event);
        this.onMouseReleased();
    }

    public void beforeRender() {
    }

    public void refreshState() {
    }

    public void syncState() {
    }

    public void updateStatus() {
    }

    public void updateHeight() {
    }

    public void onPostLayout() {
    }

    public void onAttach() {
    }

    public void onReset() {
    }

    public void paintDetails() {
    }

    public void layoutContents() {
    }

    public void onMousePressed() {
    }

    public void onMouseReleased() {
    }

    public void onSlotClicked(ItemSlot2 slot) {
    }
}
