/*
 * List item with a toggle button that shows or hides widgets added through addItems. Those widgets
 * go into the host and are also tracked in a list. setExpanded stores the flag, and
 * refreshChildren applies it to every tracked widget and then refreshes the host. paint pins the
 * toggle near the right edge and highlights it while expanded. The static helpers read and write
 * the flag without touching visibility.
 */
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ExpandableGroup extends ProgressLabelItem {
    private Button5 toggle;
    private List children;
    private boolean expanded;

    public void addItems(Widget2... items) {
        this.getHost().addChildren(items);
        this.children.addAll(Arrays.asList(items));

        // Every tracked child, including ones added earlier, is reset to hidden, unselectable and
        // item-coloured; a child whose action has a receiver gets the darker shade.
        for (Widget2 child : (List<Widget2>) this.children) {
            child.setColor(Colors.itemColor);
            child.setSelectable(false);
            child.setVisible(false);
            child.setColor(Colors.itemColor);
            if (child.getAction() != null && child.getAction().getReceiver() != null) {
                child.setColor(Colors.itemColor.darker());
            }
        }

    }

    @Override
    public void paint() {
        super.paint();
        this.toggle.setBackground(this.expanded ? Colors.highlightColor : null);
        Button5 toggleButton = this.toggle;
        double right = this.getX() + this.getWidth() - 12.5D;
        // The toggle sits 12.5 + 16 in from the right edge: an item at x 0 with width 110 puts it
        // at 81.5.
        toggleButton.setX(right - 8.0F * 2.0F);
        this.toggle.setY(this.getY());
        this.toggle.setHeight(this.getHeight());
    }

    /**
     * Only the field changes here; visibility follows only after refreshChildren or setExpanded.
     */
    static boolean assignExpanded(ExpandableGroup group, boolean expanded) {
        group.expanded = expanded;
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
        this.refreshChildren();
    }

    public ExpandableGroup(BaseNode2 parent, String name, String description, double scale) {
        super(parent, name, description, scale);
        // The list must exist before addItems is called, because addItems appends to it.
        this.children = new ArrayList<>();
        this.toggle = new Button5(Strings.get(424));
        this.toggle.setAction(new ToggleAction(this));
        this.addChildren(this.toggle);
    }

    public boolean isExpanded() {
        return this.expanded;
    }

    static boolean expandedOf(ExpandableGroup group) {
        return group.expanded;
    }

    public void refreshChildren() {
        for (Widget2 child : (List<Widget2>) this.children) {
            child.setVisible(this.expanded);
        }

        this.getHost().refresh();
    }

    public Button5 getToggle() {
        return this.toggle;
    }

    public ExpandableGroup(BaseNode2 parent, String name, String description) {
        // Uses a scale of 1.0.
        this(parent, name, description, 1.0);
    }
}
