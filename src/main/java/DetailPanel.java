/**
 * Shows one HudModule as a row that folds open and shut. Collapsed, it is an 18-unit header with
 * the module name, the side button and the footer toggle. Expanded, it also stacks two range
 * sliders and a backdrop control, then a line of three buttons. render both draws the row and
 * places every child each frame, so the layout follows the expanded flag and the backdrop
 * setting's enabled flag; getHeight reads the same two flags. The static accessors let the action
 * objects built in the constructor read and change the model, pendingModel, expanded and the rows.
 * rebuildRows swaps the button line for a two-button form and drops sideRow and rowB, and render
 * and onMouseDown both allow for those being null.
 */
public class DetailPanel extends Button3 {
    private Backdrop rowD;
    private HudModule model;
    private boolean expanded;
    /**
     * Slider bound to the module's secondary range; it is shown only while the backdrop setting is
     * enabled.
     */
    private DualRangeSlider rowE;
    private DualRangeSlider rowA;
    /**
     * Middle button of the bottom line, two width units wide; rebuildRows replaces it.
     */
    private Button3 rowC;
    /**
     * Leftmost button of the bottom line, one width unit wide; rebuildRows sets it to null, after
     * which render skips it.
     */
    private Button3 rowB;
    private ToggleButtonPanel footerRow;
    /**
     * Held here only for the action objects, which reach it through getPendingModel and
     * setPendingModel.
     */
    private HudModule pendingModel;
    /**
     * Header button at the right edge; it is null after rebuildRows, and onMouseDown then clears
     * focus directly instead of clicking it.
     */
    private Button5 sideRow;
    private PanelHost host;
    /**
     * Set up at its declaration, so it already exists when the constructor attaches its action;
     * rebuildRows swaps in a new instance.
     */
    private Button3 rowF = new ShadedBox(Strings.get(5550), 0.8, theme.buttonColor).setOutlineColor(theme.outlineColor);

    @Override
    public void render() {
        FontRenderer2 fontRenderer2 = this.getFont(0.9);
        double d = fontRenderer2.getHeight(this.model.getDisplayName());
        // Centres the name on the header's middle line, 9 units below the top of the 18-unit
        // header; d3 is that middle line, used for the collapsed-state icon.
        double d2 = this.getY() + 9.0 - d / 2.0;
        double d3 = this.getY() + 9.0;
        double d4 = this.getX() + 10.0;
        if (this.expanded) {
            // Drawn half a unit larger on every side, before the fill, so that a thin outline
            // shows around the panel only while it is expanded.
            ShapeRenderer.drawRoundRectSoft(this.getX() + 5.0 - 0.5, this.getY() + 0.5, this.getBoundsWidth() - 10.0 + 1.0, this.getBoundsHeight() - 1.0, theme.outlineColor);
        }
        ShapeRenderer.drawRoundRectSoft(this.getX() + 5.0, this.getY() + 1.0, this.getBoundsWidth() - 10.0, this.getBoundsHeight() - 2.0, theme.panelBackground);
        if (this.expanded) {
            double d5 = this.getX() + 5.0;
            // The rows start 20 units down, under the header, and each one is placed directly
            // under the one before it.
            double d6 = this.getY() + 20.0;
            double d7 = this.getBoundsWidth() - 10.0;
            this.rowA.setX(d5);
            this.rowA.setY(d6);
            this.rowA.setBoundsWidth(d7);
            d6 += this.rowA.getBoundsHeight();
            this.rowD.setX(d5);
            this.rowD.setY(d6);
            this.rowD.setBoundsWidth(d7 - 6.0);
            d6 += this.rowD.getBoundsHeight();
            // This flag also gives getHeight 120 rather than 90. When it is off, rowE is hidden
            // and only a 5-unit gap is left.
            if (this.rowD.getModel().getEnabled().booleanValue()) {
                this.rowE.setVisible(true);
                this.rowE.setX(d5);
                this.rowE.setY(d6);
                this.rowE.setBoundsWidth(d7);
                d6 += this.rowE.getBoundsHeight();
            } else {
                this.rowE.setVisible(false);
                d6 += 5.0;
            }
            // Splits the width minus 25 into five units: rowB takes one and rowC and rowF two
            // each, with 2.5 between them. At width 110 a unit is 17, so rowB starts at x+10, rowC
            // at x+29.5 and rowF at x+66, ending at x+100.
            double d8 = (this.getBoundsWidth() - 25.0) / 5.0;
            d5 = this.getX() + 10.0;
            if (this.rowB != null) {
                this.rowB.setX(d5);
                this.rowB.setY(d6);
                this.rowB.setBoundsHeight(18.0);
                this.rowB.setBoundsWidth(d8);
            }
            // The offset advances past rowB's slot even when rowB is null, so rowC keeps the same
            // position.
            this.rowC.setX(d5 += (double)2.5f + d8);
            this.rowC.setY(d6);
            this.rowC.setBoundsHeight(18.0);
            this.rowC.setBoundsWidth(d8 * 2.0);
            this.rowF.setX(d5 += (double)2.5f + d8 * 2.0);
            this.rowF.setY(d6);
            this.rowF.setBoundsHeight(18.0);
            this.rowF.setBoundsWidth(d8 * 2.0);
        }
        // Right-hand anchor 15 units in from the edge; the side button sits there, and the anchor
        // then moves 5 units left for the footer toggle.
        double d9 = this.getX() + this.getBoundsWidth() - 15.0;
        fontRenderer2.drawString(this.model.getDisplayName(), d4, d2, theme.primaryText);
        if (this.sideRow != null) {
            this.sideRow.setHighlightColor(this.expanded ? theme.activeBackground : null);
            this.sideRow.setX(d9);
            this.sideRow.setY(this.getY());
            this.sideRow.setBoundsHeight(18.0);
            d9 -= (double)5.0f;
        }
        // The footer toggle and its icon are placed only while collapsed: the toggle goes left of
        // the anchor by its own current width, and the icon goes 9 units further left on the
        // header's middle line.
        if (!this.expanded) {
            double d10 = d9 - this.footerRow.getBoundsWidth();
            this.footerRow.setX(d10);
            this.footerRow.setY(this.getY() + 4.0);
            ShapeRenderer.drawString(Strings.get(5554), d10 - 9.0, d3, 8.0, 8.0, theme.iconColor);
        }
    }

    static DualRangeSlider getRowA(DetailPanel detailPanel) {
        return detailPanel.rowA;
    }

    static Button3 getRowB(DetailPanel detailPanel) {
        return detailPanel.rowB;
    }

    /**
     * Returns the value it assigned, so a caller can use the assignment as an expression.
     */
    static HudModule setModel(DetailPanel detailPanel, HudModule hudModule) {
        detailPanel.model = hudModule;
        return hudModule;
    }

    /**
     * Every row except sideRow and footerRow starts hidden. render changes only rowE's visibility.
     */
    public DetailPanel(PanelHost panelHost, HudModule hudModule) {
        this.rowC = new ShadedBox(Strings.get(5551), 0.8, theme.buttonColor).setOutlineColor(theme.outlineColor);
        this.rowB = new ColoredBox(Strings.get(5552), 0.8, theme.alertColor);
        this.sideRow = new Button5(Strings.get(5553));
        this.host = panelHost;
        this.model = hudModule;
        this.footerRow = new ToggleButtonPanel(hudModule);
        this.sideRow.setAction(new SideRowAction(this, panelHost, this, hudModule));
        this.rowA = new DualRangeSlider(hudModule.getPrimaryRange());
        this.rowE = new DualRangeSlider(hudModule.getSecondaryRange());
        this.rowD = new Backdrop(hudModule.getBackdropSetting());
        this.rowD.setAction(new BackdropAction(this, panelHost));
        this.rowB.setAction(new ColoredButtonAction(this, hudModule, panelHost));
        this.rowC.setAction(new PrimaryButtonAction(this, hudModule));
        this.rowF.setAction(new SecondaryButtonAction(this, panelHost));
        this.rowD.setVisible(false);
        this.rowD.setDrawBackground(true);
        this.rowD.setBackgroundColor(theme.panelBackground);
        this.rowA.setVisible(false);
        this.rowA.setDrawBackground(true);
        this.rowA.setBackgroundColor(theme.panelBackground);
        this.rowE.setVisible(false);
        this.rowE.setDrawBackground(true);
        this.rowE.setBackgroundColor(theme.panelBackground);
        this.rowC.setVisible(false);
        this.rowF.setVisible(false);
        this.rowB.setVisible(false);
        this.rowB.setBackgroundColor(theme.panelBackground);
        // Registers all eight controls as children, including the hidden ones.
        this.addChildren(this.sideRow, this.footerRow, this.rowD, this.rowA, this.rowE, this.rowC, this.rowF, this.rowB);
    }

    @Override
    public void update() {
    }

    static HudModule getPendingModel(DetailPanel detailPanel) {
        return detailPanel.pendingModel;
    }

    @Override
    public void onMouseDown(ItemSlot2 itemSlot2) {
        // Applies when this panel holds the host's focus and the press falls outside its bounds;
        // the event's getIndex and getCount are used as the point's coordinates. Any other press
        // goes to the default handling.
        if (this.host.getFocused() != null && this.host.getFocused().equals(this) && !this.getBounds().contains(itemSlot2.getIndex(), itemSlot2.getCount())) {
            if (this.sideRow == null) {
                this.host.setFocused(null);
            } else {
                this.sideRow.performClick();
            }
        } else {
            super.onMouseDown(itemSlot2);
        }
    }

    static Button3 getRowC(DetailPanel detailPanel) {
        return detailPanel.rowC;
    }

    static Backdrop getRowD(DetailPanel detailPanel) {
        return detailPanel.rowD;
    }

    static HudModule readModel(DetailPanel detailPanel) {
        return detailPanel.model;
    }

    @Override
    public double getHeight() {
        // 18 when collapsed; when expanded, 120 with the secondary slider shown and 90 without it,
        // which matches the branch in render.
        return this.expanded ? (this.rowD.getModel().getEnabled() != false ? 120.0 : 90.0) : 18.0;
    }

    static ToggleButtonPanel getFooterRow(DetailPanel detailPanel) {
        return detailPanel.footerRow;
    }

    static DualRangeSlider getRowE(DetailPanel detailPanel) {
        return detailPanel.rowE;
    }

    static PanelHost getHost(DetailPanel detailPanel) {
        return detailPanel.host;
    }

    public HudModule getCurrentModel() {
        return this.model;
    }

    /**
     * Edit mode is tied to host focus, so turning it off clears focus even if another panel
     * currently holds it.
     */
    public void setEditing(boolean editing) {
        this.host.setFocused(editing ? this : null);
    }

    /**
     * Returns the value it assigned, like setModel.
     */
    static boolean setExpanded(DetailPanel detailPanel, boolean bl) {
        detailPanel.expanded = bl;
        return bl;
    }

    static void clinitProxy() {
    }

    @Override
    public double getWidth() {
        return 110.0;
    }

    static Button5 getSideRow(DetailPanel detailPanel) {
        return detailPanel.sideRow;
    }

    @Override
    public void onClick() {
    }

    static Button3 getRowF(DetailPanel detailPanel) {
        return detailPanel.rowF;
    }

    static HudModule setPendingModel(DetailPanel detailPanel, HudModule hudModule) {
        detailPanel.pendingModel = hudModule;
        return hudModule;
    }

    @Override
    public void layout() {
    }

    static boolean isExpanded(DetailPanel detailPanel) {
        return detailPanel.expanded;
    }

    public void rebuildRows() {
        // Clicks the side button while it still exists; after the next line it is null and cannot
        // be clicked.
        this.sideRow.performClick();
        this.rowB = null;
        this.sideRow = null;
        // New middle and right buttons with their own labels and actions; render positions them in
        // the same slots as before.
        this.rowC = new ShadedBox(Strings.get(5555), 0.8, theme.alertColor).setOutlineColor(theme.outlineColor);
        this.rowF = new ShadedBox(Strings.get(5556), 0.8, theme.buttonColor).setOutlineColor(theme.outlineColor);
        this.rowC.setAction(new RebuiltPrimaryAction(this));
        this.rowF.setAction(new ReleaseTask(this));
        this.addChildren(this.rowC, this.rowF);
    }
}
