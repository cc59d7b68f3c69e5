/*
 * A header-bar panel with two header buttons and a list of child widgets that can be opened into
 * an overlay below the header. The constructor builds the header, wires both buttons, routes
 * clicks on the header hint to toggleSubPanel and routes clicks on the title label to
 * onSelectionChanged. toggleSubPanel opens the overlay on one call, moving every child into a
 * container as wide as the panel, and closes it on the next. clearSelection and onSelectionChanged
 * also remove the overlay, along with any popup stored through setPopup. onTick revalidates the
 * overlay while it is open.
 */
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class CollapsiblePanel
extends BaseNode2
implements Removable {
    /**
     * Widgets added through addChildren; these are what toggleSubPanel moves into the overlay,
     * unlike childList, which holds the header buttons.
     */
    private List children;
    /**
     * Secondary overlay, written from outside through the static setPopup; it is removed when the
     * sub-panel closes or the title label is clicked.
     */
    private CenteredOverlay popup;
    private boolean expanded = false;
    private final CardPanel header;
    private String title;
    /**
     * Null whenever the overlay is closed; toggleSubPanel and clearSelection use it as the open or
     * closed state.
     */
    private CenteredOverlay subPanel;
    private Button5 toggleButton;
    /**
     * Header buttons in the order they were added; addHeaderButton restores this order after each
     * temporary reversal.
     */
    private List childList = new ArrayList();
    /**
     * Holder of the children inside the overlay; clearSelection does not null it, so onTick also
     * checks subPanel.
     */
    private Clock subPanelContainer;
    private Button5 mainButton;

    public List getChildren() {
        return this.children;
    }

    public void onExpand() {
    }

    @Override
    public String getTitle() {
        return this.title;
    }

    @Override
    public void toggle() {
        // Flips the state, then hides the selectable widgets of the node's child list when
        // expanded and shows them when collapsed; non-selectable ones are left alone. onExpand
        // runs only on the change to expanded, and the main button's text follows the new state.
        this.expanded = !this.expanded;
        Iterator iterator = this.getChildList().iterator();
        while (iterator.hasNext()) {
            Widget2 child;
            child = (Widget2)iterator.next();
            if (!child.isSelectable()) continue;
            child.setVisible(!this.expanded);
        }
        if (this.expanded) {
            this.onExpand();
        }
        this.mainButton.setText(this.expanded ? Strings.lookup(2763) : Strings.lookup(2764));
        this.revalidate();
    }

    /**
     * Static accessor that lets other classes write the private popup; it returns the value it
     * stored.
     */
    static CenteredOverlay setPopup(CollapsiblePanel collapsablePanel, CenteredOverlay centeredOverlay) {
        collapsablePanel.popup = centeredOverlay;
        return centeredOverlay;
    }

    /**
     * string is handed only to the header, while string2 is both the title and the header's second
     * argument. The header must exist before addHeaderButton runs, because that method writes into
     * it.
     */
    public CollapsiblePanel(String string, String string2) {
        this.children = new ArrayList();
        this.title = string2;
        this.mainButton = new Button5(Strings.lookup(2756), 0.3);
        this.mainButton.setAction(new ShutdownAction(this));
        this.toggleButton = new Button5(Strings.lookup(2757));
        this.toggleButton.setAction(new ToggleRowAction(this));
        this.header = new CardPanel(this, string, string2);
        this.setContent(this.header);
        // The main button is added before the toggle button, so after the reversal in
        // addHeaderButton the header receives the toggle button first.
        this.addHeaderButton(this.mainButton);
        this.addHeaderButton(this.toggleButton);
        this.getHeader2().getHint().setAction(this::toggleSubPanel);
        this.getHeader2().getTitleLabel().setAction(this::onSelectionChanged);
    }

    @Override
    public boolean isExpanded() {
        return this.expanded;
    }

    /**
     * Appends the widgets, then recolours every child in the list, not only the new ones. Each
     * child gets PANEL, or BORDER when it has a texture with a loaded image. With no arguments,
     * only the existing children are recoloured.
     */
    public void addChildren(Widget2 ... arrhypeWidgetArray) {
        this.children.addAll(Arrays.asList(arrhypeWidgetArray));
        for (Widget2 child : (List<Widget2>)this.children) {
            child.setBackgroundColor(Colors.PANEL);
            if (child.getTexture() == null || child.getTexture().getImage() == null) continue;
            child.setBackgroundColor(Colors.BORDER);
        }
    }

    public Button5 getToggleButton() {
        return this.toggleButton;
    }

    /**
     * Sets the visibility of each TextButton2 among the widgets that findChildren returns from
     * this panel at depth 0, when its label equals string exactly (case-sensitive).
     */
    public void setChildrenVisible(String string, boolean bl) {
        Iterator iterator = this.findChildren((ArrayList)new ArrayList(Arrays.asList(this)), 0).iterator();
        while (iterator.hasNext()) {
            Widget2 child;
            child = (Widget2)iterator.next();
            if (!(child instanceof TextButton2) || !((TextButton2)child).getLabel().equals(string)) continue;
            child.setVisible(bl);
        }
    }

    static CenteredOverlay getPopup(CollapsiblePanel collapsiblePanel) {
        return collapsiblePanel.popup;
    }

    /**
     * Builds a TextButton2 at scale 0.9 around the given widgets, with an action tied to this
     * panel and to the button. The button is returned without being added anywhere here.
     */
    public TextButton2 createChild(String string, Widget2 ... arrhypeWidgetArray) {
        TextButton2 button;
        button = new TextButton2(string, 0.9, arrhypeWidgetArray);
        button.setAction(new SubPanelAction(this, button));
        return button;
    }

    @Override
    public void onOpen() {
        this.onShow();
    }

    public void onShow() {
    }

    // Shows or hides children by the current state; called every tick.
    protected void refreshEnabledStates() {
    }

    /**
     * A click on the title steps back one level. With a popup open, only the popup closes. Without
     * one, an open sub-panel is closed through toggleSubPanel.
     */
    private void onSelectionChanged() {
        if (this.popup != null) {
            ModuleScreen.removeChild(this.popup);
            this.popup = null;
            ArrayList arrayList = new ArrayList();
            this.children.forEach(child -> CollapsiblePanel.collectActive(arrayList, (Widget2)child));
            // Matches toggleSubPanel, which presses a lone visible TextButton2 when it opens. In
            // that case, closing the popup here also closes the sub-panel and resets header
            // editing.
            if (arrayList.size() == 1 && arrayList.get(0) instanceof TextButton2) {
                this.getHeader2().resetEditing();
                this.clearSelection();
            }
            return;
        }
        if (this.subPanel != null) {
            this.toggleSubPanel();
        }
    }

    /**
     * Recurses through getChildList, so every descendant is highlighted and gets both width and
     * minimum width d, the panel width passed in by toggleSubPanel.
     */
    private void setChildWidth(Widget2 widget2, double d) {
        widget2.setHighlighted(true);
        widget2.setWidth(d);
        widget2.setMinWidth(d);
        Iterator iterator = widget2.getChildList().iterator();
        while (iterator.hasNext()) {
            Widget2 child;
            child = (Widget2)iterator.next();
            this.setChildWidth(child, d);
        }
    }

    public CardPanel getHeader2() {
        return this.header;
    }

    /**
     * Removes the overlay from the screen; it does nothing when the overlay is already closed.
     */
    public void clearSelection() {
        if (this.subPanel != null) {
            ModuleScreen.removeChild(this.subPanel);
            this.subPanel = null;
        }
    }

    public CenteredOverlay getSubPanel() {
        return this.subPanel;
    }

    @Override
    public void onTick() {
        // After the base tick and the refreshEnabledStates hook, the overlay and its container are
        // revalidated on every tick while open.
        super.onTick();
        this.refreshEnabledStates();
        if (this.subPanelContainer != null && this.subPanel != null) {
            this.subPanelContainer.revalidate();
            this.subPanel.revalidate();
        }
    }

    @Override
    public void onClose() {
    }

    /**
     * Only visible widgets are collected.
     */
    private static void collectActive(ArrayList arrayList, Widget2 widget2) {
        if (widget2.isVisible()) {
            arrayList.add(widget2);
        }
    }

    // Header buttons are handed to the header in reverse order of addition
    public void addHeaderButton(Widget2 widget2) {
        this.childList.add(widget2);
        // Reversing, copying to the array and reversing back leaves childList in insertion order.
        // For example, adding main then toggle gives the header [toggle, main].
        Collections.reverse(this.childList);
        Widget2[] widget2Array = new Widget2[this.childList.size()];
        Widget2[] widget2Array2 = (Widget2[])this.childList.toArray(widget2Array);
        Collections.reverse(this.childList);
        // Each call passes every button added so far, not only the new one.
        this.header.setChildren(widget2Array2);
    }

    @Override
    public HostedPanel getHeader() {
        return this.getHeader2();
    }

    /**
     * Opening starts header editing with the subtitle plus a suffix. The container is as wide as
     * the panel and as high as the panel minus the header, and the overlay sits at header height
     * minus 2. For a 200-high panel with a 20-high header, the container is 180 high at offset 18.
     * Closing resets editing, clears the sub-panel and removes any popup.
     */
    protected void toggleSubPanel() {
        Client.displayMessage(Strings.lookup(2758));
        if (this.subPanel == null) {
            this.header.startEditing(this.getHeader2().getSubtitle() + Strings.lookup(2759), true);
            double d = this.getWidth();
            this.subPanelContainer = new Clock(d, this.getHeight() - this.header.getHeight());
            this.subPanel = (CenteredOverlay)ModuleScreen.createChild((CollapsiblePanel)this, (Widget2)this.subPanelContainer, CenteredOverlay.class);
            this.subPanel.setVerticalOffset(this.header.getHeight() - 2.0);
            this.subPanel.setWidth(d);
            this.subPanelContainer.getSettings().setLabel(Strings.lookup(2760));
            this.subPanel.revalidate();
            this.subPanelContainer.addChild(new ColorBox(Colors.HIGHLIGHT, 0.5, d));
            ArrayList arrayList = new ArrayList();
            Iterator iterator = this.children.iterator();
            while (iterator.hasNext()) {
                Widget2 child;
                child = (Widget2)iterator.next();
                this.subPanelContainer.attach(child);
                child.setBackgroundColor(Colors.BORDER);
                if (child.getTexture() != null && child.getTexture().getImage() != null) {
                    child.setBackgroundColor(Colors.BORDER);
                }
                this.setChildWidth(child, d);
                // Visibility is checked after attaching, so hidden children still move into the
                // overlay but do not count toward the single-button case below.
                if (!child.isVisible()) continue;
                arrayList.add(child);
            }
            this.subPanelContainer.setBackgroundColor(Colors.BORDER);
            this.subPanel.revalidate();
            if (arrayList.size() == 1 && arrayList.get(0) instanceof TextButton2) {
                Client.displayMessage(Strings.lookup(2761));
                ((TextButton2)arrayList.get(0)).press();
            }
        } else {
            this.getHeader2().resetEditing();
            this.clearSelection();
            Client.displayMessage(Strings.lookup(2762));
            if (this.popup != null) {
                ModuleScreen.removeChild(this.popup);
                this.popup = null;
            }
        }
    }

    static void initStatics() {
    }
}
