/**
 * Holds two Backdrop slots from settings plus Session children. While a Session is active, it
 * alone takes updates and events and is drawn on top.
 */
public class ChildContainerPanel extends CollapsiblePanel2 {
    private Backdrop firstSlot;
    private Session activeChild;

    @Override
    public void updateChildren() {
        // With an active child, only that child is updated, and only while it is hovered. The
        // panel's own children are skipped.
        if (activeChild != null) {
            if (activeChild.isHovered()) {
                activeChild.updateChildren();
            }

            return;
        }

        super.updateChildren();
    }

    public ChildContainerPanel() {
        super(Strings.get(6568), Strings.get(6569), 0.7);
        this.addChildren(firstSlot = new Backdrop(Client.instance.getSettings().primarySlot));
        this.addChildren(new Backdrop(Client.instance.getSettings().secondarySlot));
        addChild(new SpacerNode());
    }

    public Backdrop getFirstSlot() {
        return firstSlot;
    }

    @Override
    public void render() {
        super.render();

        if (activeChild != null) {
            // Overflow is the child's bottom minus the viewport's bottom. Example: child at y 150
            // with height 80, panel at y 0 with a 200 viewport, gives 30, and the content height
            // shrinks by 30.
            double overflow = (activeChild.getY() + activeChild.getPreferredHeight()) - (getY() + getViewportHeight());

            if (overflow > 0) {
                setContentHeight(getContentHeight() - overflow);
            }

            // A dimming layer at alpha 100 is drawn over the panel, clipped to the viewport,
            // before the active child is drawn.
            ShapeRenderer.drawRoundRectSoft(getX(), getY(), getPreferredWidth(), Math.min(getPreferredHeight(), getViewportHeight()), ColorUtil.withAlpha(getColor(), 100));
            activeChild.render();
        }
    }

    @Override
    public String getTitle() {
        return Strings.get(6570);
    }

    @Override
    public void onDispose() {

    }

    @Override
    public void renderBackground() {

    }

    public Session getActiveChild() {
        return activeChild;
    }

    @Override
    public void handleEvent(ItemSlot2 event) {
        if (activeChild != null) {
            this.activeChild.handleEvent(event);
            return;
        }

        super.handleEvent(event);
    }

    /**
     * Attach and detach keep the MainMenu items in step with the Session children.
     */
    public void attachChild(UserSession user) {
        addChild(new Session(this, user));
        MainMenu.instance.addItem(user);
    }

    public void setActiveChild(Session childInstance) {
        this.activeChild = childInstance;
    }

    public void detachChild(UserSession user) {
        // Every Session whose user UUID matches is removed, not just the first one.
        for (Widget2 lp : getChildren()) {
            if (lp instanceof Session) {
                if (((Session) lp).getUser().getUuid().equals(user.getUuid())) {
                    removeChild(lp);
                }
            }
        }

        MainMenu.instance.removeItem(user);
    }
}
