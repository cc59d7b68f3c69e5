/*
 * Keeps a list of child components and shows those that are WorldScene instances inside a 250-high
 * scrolling area above a thin toggle button, keeping the window as wide as the widest of them.
 * Children are registered with addMenu, but they reach the scrolling area and change any widths
 * only when updateMaxChildWidth runs afterwards. The widest width is held in maxChildWidth, which
 * starts at 88, and onRender reapplies it to the window each frame.
 */
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ContainerGroup extends DraggableWindow {

    private final List children = new ArrayList();
    private final Button expandButton = new Button(Strings.get(93), true);
    /**
     * Only ever replaced by a larger width in updateMaxChildWidth, so it never drops below its
     * starting 88.
     */
    private double maxChildWidth;
    private final ScrollableBox childArea = new ScrollableBox(false);

    @Override
    public void onRender(boolean flag) {
        super.onRender(flag);
        double d = this.getWidth();
        double d1 = 0.0D;

        Iterator iterator = this.children.iterator();

        while (iterator.hasNext()) {
            ColorScheme lws = (ColorScheme) iterator.next();
            if (lws instanceof WorldScene) {
                double d2 = ((WorldScene) lws).getWidth();
                if (d2 > d1) {
                    d1 = d2;
                }
            }
        }

        if (d1 > d) {
            double d3 = d1;
        }

        if (this.childArea.isEnabled()) {
            // With the scroll area disabled the window is drawn 5 narrower, so a stored width of
            // 88 gives 83.
            this.setWidth(this.maxChildWidth);
        } else {
            this.setWidth(this.maxChildWidth - 5.0D);
        }

        int i = 0;

        Iterator iterator1 = this.children.iterator();

        while (iterator1.hasNext()) {
            ColorScheme lws1 = (ColorScheme) iterator1.next();
            if (!lws1.isVisible()) {
                ++i;
            }
        }

        this.expandButton.setEnabled3(false);
        // The button spans the window less 3, so at a window width of 88 it is 85 wide.
        this.expandButton.setWidth(this.getWidth() - 3.0D);
    }

    @Override
    public boolean initOptions() {
        return false;
    }

    public ContainerGroup() {
        super(Strings.get(92), false);
        this.childArea.setHeight(250.0D);
        this.getItemPanel().addChild(this.childArea);
        this.expandButton.setHeight(5.0D);
        this.expandButton.getLabel().setValue(0.5D);
        this.expandButton.setHandler(new ToggleFlightListener(this));
        this.getItemPanel().addChild(this.expandButton);
        this.getItemPanel().setConstraints(new Constraints(0.0D, 0.0D, 5000, 1, new Insets(0, 0, 0, 0)));
        this.maxChildWidth = 88.0D;
        this.setWidth(88.0D);
        this.setHeight(20.0D);
    }

    public ColorScheme addMenu(ColorScheme lws) {
        this.children.add(lws);
        return lws;
    }

    public void updateMaxChildWidth() {
        double d = 0.0D;

        Iterator iterator = this.children.iterator();

        while (iterator.hasNext()) {
            ColorScheme lws = (ColorScheme) iterator.next();
            if (lws instanceof WorldScene) {
                double d1 = ((WorldScene) lws).getWidth();
                if (d1 > d) {
                    d = d1;
                }

                // Only WorldScene children are placed in the scroll area; other entries stay in
                // the list but take no part in layout.
                this.childArea.addContent(lws);
            }
        }

        if (d > this.maxChildWidth) {
            this.maxChildWidth = d;
        }

        iterator = this.children.iterator();

        while (iterator.hasNext()) {
            ColorScheme lws = (ColorScheme) iterator.next();
            // Each WorldScene is made one wider than the widest: a widest width of 100 gives
            // children 101 and the window 100.
            if (lws instanceof WorldScene) {
                ((WorldScene) lws).setWidth(this.maxChildWidth - 0.0D + 1.0D);
            }
        }

        this.setWidth(this.maxChildWidth);
    }
}
