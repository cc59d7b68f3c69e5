/*
 * Fixed 350-wide panel with a row of label buttons, one per StatusType value, above an info HUD.
 * It drives a companion ModuleListPanel2 that the constructor registers with ModuleScreen. Static
 * accessors let helper classes read and set the private selection, and layoutButtons marks the
 * label whose text matches the selected type. layout refreshes the companion once on its first
 * call, then keeps it sized and placed below the header and HUD on every call. While the
 * DecoyEntity module is visible, events go to that module and update is skipped.
 */
import java.awt.Color;
import java.util.ArrayList;
import java.util.Iterator;

public class RegionSelectPanel extends BaseNode2 {
    private ArrayList regionButtons;
    private String statusText;
    private StatusType selectedRegion;
    private CoordinatesHud infoWidget = new CoordinatesHud(this);
    private boolean initialized;
    private ModuleListPanel2 statusPanel = new ModuleListPanel2(this);
    public static boolean debugEnabled;
    public static ArrayList pendingRegions;

    /**
     * Resets the static state: pendingRegions becomes a new empty list and debugEnabled is turned
     * off.
     */
    static void initStatics() {
        pendingRegions = new ArrayList();
        debugEnabled = false;
    }

    @Override
    public void layout() {
        super.layout();
        // The first layout refreshes the companion and calls refresh, which queues both modules as
        // pending. The flag keeps this from repeating.
        if (!this.initialized) {
            this.statusPanel.refreshPanels();
            this.initialized = true;
            this.refresh();
        }
        this.statusPanel.setWidth(this.getWidth());
        this.statusPanel.setHeight(this.getHeight());
        // The companion's top is the panel top plus the header height plus the HUD height.
        this.statusPanel.setPosition(this.getX(), this.getY() + this.getHeader().getHeight() + this.infoWidget.getHeight());
        this.statusPanel.layout();
        this.layoutButtons();
    }

    @Override
    public void handleEvent(ItemSlot2 event) {
        // While the decoy module is visible it takes the hit, and this panel's own handling is
        // skipped.
        if (((DecoyEntity)ModuleScreen.getModule(DecoyEntity.class)).isVisible()) {
            DecoyEntity virtualPanel;
            virtualPanel = ((DecoyEntity)ModuleScreen.getModule(DecoyEntity.class));
            virtualPanel.onHit(event);
            return;
        }
        super.handleEvent(event);
    }

    @Override
    public double getPadding() {
        return 20.0;
    }

    static StatusType setSelectedRegion(RegionSelectPanel regionSelectPanel, StatusType statusType) {
        regionSelectPanel.selectedRegion = statusType;
        return statusType;
    }

    public CoordinatesHud getInfoWidget() {
        return this.infoWidget;
    }

    @Override
    public void setActive(boolean bl, boolean bl2) {
        // The active state is mirrored to the companion before both modules are queued as pending.
        super.setActive(bl, bl2);
        this.statusPanel.setActive(bl, bl2);
        this.refreshPanels();
    }

    @Override
    public String getTitle() {
        return Strings.lookup(783);
    }

    public StatusType getSelectedRegion() {
        return this.selectedRegion;
    }

    public ModuleListPanel2 getStatusPanel() {
        return this.statusPanel;
    }

    @Override
    public double getHeight() {
        // (header height + 20) × 3.5 + 52; for example, a 12-high header gives 32 × 3.5 + 52 =
        // 164.
        return (double)((this.getHeader().getHeight() + 20.0) * 3.5 + 52.0);
    }

    @Override
    public double getContentWidth() {
        return this.getWidth();
    }

    @Override
    public void onClose() {
    }

    @Override
    public void refresh() {
        this.refreshPanels();
    }

    /**
     * Starts as hidden, disabled and focusable, with border, shadow, background and clipping
     * turned off, and RUNNING selected. The loop adds one 0.75-scale label per StatusType, each
     * with an action bound to its type. The info widget is added only once the iterator runs out,
     * so it comes after every label.
     */
    public RegionSelectPanel() {
        this.statusText = "";
        this.selectedRegion = StatusType.RUNNING;
        this.regionButtons = new ArrayList();
        this.initialized = false;
        this.getSettings().setShowBorder(false);
        this.getSettings().setShowShadow(false);
        this.getSettings().setDrawBackground(false);
        this.getSettings().setClipping(false);
        this.setBackgroundColor(Colors.BACKGROUND);
        this.setContent(new ConfirmPanel(this));
        ModuleScreen.getModules().add(this.statusPanel);
        this.setVisible(false);
        this.setEnabled(false);
        this.setFocusable(true);
        this.init();
        Iterator iterator = StatusType.getValues().iterator();
        while (true) {
            LabelWidget labelWidget;
            if (!iterator.hasNext()) {
                this.addChild(this.infoWidget);
                return;
            }
            StatusType mode;
            labelWidget = new LabelWidget((mode = (StatusType)iterator.next()).getName(), 0.75);
            labelWidget.setAction(new StatusClickHandler(this, mode));
            labelWidget.setVisible(true);
            this.regionButtons.add(labelWidget);
            this.addChild(labelWidget);
        }
    }

    @Override
    public double getWidth() {
        return 350.0;
    }

    /**
     * Queues this panel first, then the companion.
     */
    public void refreshPanels() {
        ModuleScreen.setPendingModule(this);
        ModuleScreen.setPendingModule(this.statusPanel);
    }

    public void setStatusText(String string) {
        this.statusText = string;
        // Storing the text also refreshes the companion panel.
        this.statusPanel.refreshPanels();
    }

    static ModuleListPanel2 getStatusPanelOf(RegionSelectPanel regionSelectPanel) {
        return regionSelectPanel.statusPanel;
    }

    /**
     * Labels are placed left to right from 15 units inside the panel, each advancing by its text
     * height plus 17.5. For text heights 20 then 30, the labels start at +15 and +52.5, and a
     * third would start at +100. The label whose text matches the selected type's name, ignoring
     * case, turns white and gets the underline; the others have their text colour cleared.
     */
    private void layoutButtons() {
        double c = this.getX() + 15.0;
        Iterator iterator = this.regionButtons.iterator();
        while (iterator.hasNext()) {
            LabelWidget mode;
            mode = (LabelWidget)iterator.next();
            mode.setX(c);
            c = c + mode.getTextHeight() + 17.5;
            mode.setY(this.infoWidget.getY() + 5.0 + 1.0);
            mode.setWidth(mode.getTextHeight());
            mode.setHeight(7.0);
            if (this.getSelectedRegion().getName().equalsIgnoreCase(mode.getText())) {
                mode.setTextColor(Color.WHITE);
                this.drawSeparator(mode);
                continue;
            }
            mode.setTextColor(null);
        }
    }

    @Override
    public void update() {
        // Nothing updates while the decoy module is visible.
        if (((DecoyEntity)ModuleScreen.getModule(DecoyEntity.class)).isVisible()) {
            return;
        }
        super.update();
    }

    static StatusType getSelectedRegionOf(RegionSelectPanel selectRegionModule) {
        return selectRegionModule.selectedRegion;
    }

    @Override
    public void onOpen() {
    }

    // Dotted underline below the selected button
    private void drawSeparator(LabelWidget labelWidget) {
        double posX = labelWidget.getX();
        double posY = labelWidget.getY() + 7.0;
        double i = posX;
        // Draws 1-unit dashes every 2 units along the label's bottom edge, 7 below its top. A text
        // height of 9 gives dashes at offsets 0, 2, 4, 6 and 8.
        while (i < labelWidget.getX() + (labelWidget.getTextHeight() + 1.0)) {
            ShapeRenderer.drawHorizontalLine(i, posY, 1.0, 1.0f, Colors.SEPARATOR);
            i += 2.0;
        }
    }

    public String getStatusText() {
        return this.statusText;
    }
}
