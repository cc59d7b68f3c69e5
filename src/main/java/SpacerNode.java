/**
 * A non-scrolling container fixed at 100 units wide, whose preferred height comes from the spacing
 * field, which starts at zero. Mouse presses, releases, slot clicks and state syncing are
 * overridden with empty bodies, so the node ignores that input and skips the inherited sync.
 */
public class SpacerNode extends Clock
{
    double spacing;
    
    @Override
    public double getPreferredWidth() {
        return 100.0;
    }
    
    @Override
    public double getPreferredHeight() {
        return this.spacing;
    }
    
    public SpacerNode() {
        super(100.0, 0.0);
        this.spacing = 0.0;
        this.setDrawBackground(false);
        this.setViewportHeight(24.0);
        this.setScrollbarAnchor(Anchor.OUTSIDE);
        this.getLayout().setDefaultText(Strings.get(561));
        this.setFixedWidth(100.0);
        this.setScrollable(false);
    }
    
    @Override
    public void onMousePressed() {
    }
    
    @Override
    public void onMouseReleased() {
    }
    
    @Override
    public void onSlotClicked(final ItemSlot2 slot) {
    }
    
    @Override
    public void syncState() {
    }
    
    static void clinitProxy() {
    }
}
