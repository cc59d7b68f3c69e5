import com.google.gson.JsonObject;

/**
 * A panel of the newer toolkit that ModuleScreen hosts: a titled, scrollable, draggable
 * window whose style says which of its parts are drawn. Its place, visibility and pin are
 * saved to JSON and read back.
 */
public abstract class BaseNode2 extends ScrollPane {
    protected MouseState pressPosition;
    protected boolean pressed;
    protected Bounds2 bounds = new Bounds2(0.0D, 0.0D, 0.0D, 0.0D);
    protected boolean hasFixedHeight;
    protected double paintHeight;
    private double fixedHeight;
    private boolean focusState;
    private int itemHeight;

    public BaseNode2() {
        this.draggable = true;
    }

    /**
     * Puts a widget in the panel as its body.
     */
    public void setContent(Widget2 content) {
        this.addChild(content);
    }

    @Override
    public String getTitle() {
        return this.getStyle().getTitle();
    }

    @Override
    public String getName() {
        String title = this.getTitle();
        return title != null ? title : this.getClass().getSimpleName();
    }

    public String getLabel() {
        return this.getName();
    }

    // ---- ScrollPane's parts

    @Override
    public void updateState() {
        if (this.pressed && !Input.isButtonDown(MouseButton.LEFT_CLICK.ordinal())) {
            this.pressed = false;
        }
        this.bounds = new Bounds2(this.getX(), this.getY(), this.getWidth(), this.getHeight());
        this.adjustBounds();
        this.paintHeight = this.isInView() ? Math.min(this.getHeight(), this.getViewHeight()) : this.getHeight();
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
        this.layoutChildren();
    }

    @Override
    public void initialize() {
        this.onAttach();
    }

    // ---- drawing

    @Override
    public boolean hasBackground() {
        return super.hasBackground() && this.getStyle().isFillVisible();
    }

    @Override
    public void paint() {
        this.paintBackground(this.isActive());
        this.draw();
        this.drawContent();
    }

    /**
     * The panel's fill, border and glow, as its style asks.
     */
    public void paintBackground(boolean active) {
        if (this.getStyle().isGlowVisible()) {
            ShapeRenderer.drawGlowRoundRect(this.getX(), this.getY(), this.getWidth(), this.getHeight(), this.getColor(), 2.0F, 1.0F, 1.0F);
        }
        if (this.getStyle().isBorderVisible()) {
            ShapeRenderer.drawRoundRectOutline(this.getX(), this.getY(), this.getWidth(), this.getHeight(), 0.5F, active ? this.getColor() : this.getBorderColor());
        }
    }

    /** The scrollbar, unless the style hides it. */
    @Override
    public void drawViewport() {
        if (this.getStyle().isScrollbarVisible()) {
            super.drawViewport();
        }
    }

    public void draw() {
    }

    public void drawContent() {
    }

    @Override
    public void render() {
        if (!this.isVisible()) {
            return;
        }
        this.paint();
        super.render();
        this.renderOverlay();
    }

    // ---- state hooks

    public void setActive(boolean active, boolean byMouse) {
        this.setActive(active);
        this.setFocusState(active, byMouse);
    }

    public void setFocusState(boolean focused, boolean byMouse) {
        this.focusState = focused;
    }

    public void onVisibilityChange(boolean visible, boolean animated) {
        this.onVisibilityChanged(visible, animated);
    }

    public void onVisibilityChanged(boolean visible, boolean animated) {
    }

    @Override
    public void setVisible(boolean visible) {
        boolean changed = visible != this.isVisible();
        super.setVisible(visible);
        if (changed) {
            this.onVisibilityChange(visible, false);
        }
    }

    public void updateSelected(boolean selected) {
        this.setSelected(selected);
    }

    public void setItemHeight(int itemHeight) {
        this.itemHeight = itemHeight;
    }

    public void refreshContent() {
        this.requestRefresh();
    }

    public void toggle() {
        this.setOpen(!this.isOpen());
    }

    public void toggleAll() {
        this.toggle();
        for (Object child : this.getChildren()) {
            if (child instanceof BaseNode2) {
                ((BaseNode2) child).toggleAll();
            }
        }
    }

    public boolean isToggled() {
        return this.isOpen();
    }

    public boolean isRunning() {
        return this.isVisible() && this.isOpen();
    }

    public boolean isAlwaysActive() {
        return false;
    }

    public double getPadding() {
        return this.getPaddingX();
    }

    /**
     * The header the panel was given, drawn over its content.
     */
    public HostedPanel getTitleBar() {
        return this.getHeader();
    }

    public BaseNode2 getContentPanel() {
        return this;
    }

    public void onAttach() {
    }

    public void onResize() {
    }

    public void onLayout() {
    }

    public void onDeactivated() {
    }

    /**
     * Called after the bounds are taken each frame; a subclass may shift them.
     */
    public void adjustBounds() {
    }

    public double getFixedHeight() {
        return this.fixedHeight;
    }

    @Override
    public void setFixedHeight(double height) {
        super.setFixedHeight(height);
        this.fixedHeight = height;
        this.hasFixedHeight = true;
    }

    public void layoutContents() {
    }

    public void onHit(ClickEvent event) {
    }

    public void onHit(ItemSlot2 event) {
        this.onHit(new ClickEvent(event.getIndex(), event.getCount(), event.getStack()));
    }

    public void handleClick(ItemSlot2 event) {
    }

    @Override
    public void onMouseDown(ItemSlot2 event) {
        this.pressPosition = Mouse.getPosition();
        this.handleClick(event);
        this.onHit(new ClickEvent(event.getIndex(), event.getCount(), event.getStack()));
        super.onMouseDown(event);
    }

    // ---- saved state

    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        json.addProperty("name", this.getName());
        json.addProperty("x", this.getX());
        json.addProperty("y", this.getY());
        json.addProperty("visible", this.isVisible());
        json.addProperty("pinned", this.isPinned());
        json.addProperty("open", this.isOpen());
        return json;
    }

    /**
     * Takes back what toJson wrote; missing keys keep their value.
     */
    public void updateFromJson(JsonObject json) {
        if (json.has("x")) {
            this.setX(json.get("x").getAsDouble());
        }
        if (json.has("y")) {
            this.setY(json.get("y").getAsDouble());
        }
        if (json.has("visible")) {
            this.setVisible(json.get("visible").getAsBoolean());
        }
        if (json.has("pinned")) {
            this.setPinned(json.get("pinned").getAsBoolean());
        }
        if (json.has("open")) {
            this.setOpen(json.get("open").getAsBoolean());
        }
        this.loadFromJson(json);
    }

    public void loadFromJson(JsonObject json) {
        this.onLoad(json);
    }

    public void onLoad(JsonObject json) {
    }
}
