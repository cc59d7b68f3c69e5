/*
 * Runs a step-by-step message display and an anchored tooltip for a Panel. queueMessage adds
 * message/metadata pairs and bumps a step counter, and each processNextMessage call shows the next
 * pair in the TitledPanel and puts the progress in the clear button's title. addEntry and
 * clearEntries attach click handlers to Widget2 nodes and later remove exactly those handlers.
 * renderChart, when canRender allows it, takes bounds from the subclass's createContent, frames
 * them and calls drawTooltipArrow to place a node and a pointer on the chosen ArrowSide.
 */
import java.awt.Color;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Queue;

public abstract class ChartRenderer extends Panel {

    @Override
    public boolean processNextMessage() {
        // An empty queue reports true, meaning nothing is left to show; each call that shows a
        // message returns false.
        if (actionQueue.isEmpty()) {
            return true;
        }
        KeyValuePair pair = (KeyValuePair) actionQueue.poll();
        getTitledPanel().setText(pair.key);
        getTitledPanel().setLabelText(pair.value);
        // The count is stepCounter minus the messages still queued, shown next to stepCounter
        // itself: from the start value 1, two queueMessage calls make stepCounter 3, and the first
        // poll leaves one queued, giving 2 and 3.
        getTitledPanel().getClearButton().setTitle(Strings.get(6219) + (stepCounter - actionQueue.size()) + Strings.get(6220) + stepCounter + Strings.get(6221));
        return false;
    }


    public boolean isVisibleFlag() {
        return highlighted;
    }

    public boolean isClosable() {
        return dismissable;
    }

    /**
     * Places node beside the box (x, y, w, h) and draws a near-black triangle between them that
     * points at the box; only TOP, BOTTOM, LEFT and RIGHT are handled.
     */
    public void drawTooltipArrow(BaseNode2 node, double x, double y, double w, double h, ArrowSide side) {

        // Horizontal arrow above/below
        if (side == ArrowSide.TOP || side == ArrowSide.BOTTOM) {

            double verticalSpacing = 8;
            double horizontalSpacing = 18;
            double offsetY3 = 0;
            double offsetY4 = 0;
            double offsetY5 = 0;

            double clipStartX = x + (w / 2.0);

            double zY;
            double yNext;
            double tip;
            // For TOP the tip sits 2 above the box at y - 2 and the base 8 higher, and the node's
            // bottom edge meets that base because its top is at y - height - 10; BOTTOM mirrors
            // this below y + h.
            if (side == ArrowSide.TOP) {
                zY = y - node.getHeight() - 2;
                yNext = -verticalSpacing;
                tip = node.getHeight();
            }
            else {
                zY = y + h + 2;
                yNext = verticalSpacing;
                tip = 0;
            }

            node.setX(clipStartX - (node.getWidth() / 2.0));
            node.setY(zY + yNext);

            double back = zY + tip;
            ShapeRenderer.drawTriangle(
                    clipStartX - (horizontalSpacing / 2.0), back + yNext,
                    clipStartX, back,
                    clipStartX + (horizontalSpacing / 2.0), back + yNext,
                    new Color(26,25, 26)
            );
        }

        if (side == ArrowSide.LEFT || side == ArrowSide.RIGHT) {

            double horizontalSpacing = 10;
            double verticalSpacing = 8;
            double offsetX3 = 0;
            double offsetY3 = 0;
            double offsetX4 = 0;

            double clipStartY = y + (h / 2.0);

            double zX;
            // On LEFT the tip is at x - 4, the base at x - 12 spanning 10 vertically, and the
            // node's left edge at x - width - 11; RIGHT mirrors it, with the tip at x + w + 3 and
            // the node starting at x + w + 11.
            if (side == ArrowSide.LEFT) {
                zX = -node.getWidth() - verticalSpacing - 3;
                offsetY3 = x - verticalSpacing - 4;
                ShapeRenderer.drawTriangle(
                        offsetY3 + verticalSpacing, clipStartY,
                        offsetY3, clipStartY - (horizontalSpacing / 2.0),
                        offsetY3, clipStartY + (horizontalSpacing / 2.0),
                        new Color(26,25, 26)
                );
            }
            else {
                zX = w + verticalSpacing + 3;
                offsetX4 = x + zX;
                ShapeRenderer.drawTriangle(
                        offsetX4 - verticalSpacing, clipStartY,
                        offsetX4, clipStartY - (horizontalSpacing / 2.0),
                        offsetX4, clipStartY + (horizontalSpacing / 2.0),
                        new Color(26,25, 26)
                );
            }

            node.setX(x + zX);
            node.setY(clipStartY - (node.getHeight() / 2.0));
        }
    }

    private ArrowSide arrowSide = ArrowSide.TOP;

    private double tipSize;
    private double arrowOffset;
    private boolean highlighted;
    private boolean dismissable;

    public ArrowSide getArrowSide() {
        return arrowSide;
    }

    public ChartRenderer setOffset(double z) {
        this.tipSize = z;
        return this;
    }

    public abstract Bounds2 createContent();

    public ChartRenderer setVisibleFlag(boolean val) {
        highlighted = val;
        return this;
    }

    private Queue actionQueue;
    private int stepCounter;
    private HashMap pendingValues;
    private final List children;

    public ChartRenderer(TitledPanel panel, boolean closable) {
        super(panel);
        actionQueue = new ArrayDeque();
        stepCounter = 1;
        pendingValues = new HashMap();
        children = new ArrayList();
        this.dismissable = closable;
    }

    /**
     * Re-adding a node replaces its handler in pendingValues, but because put then returns the old
     * handler the node is not added to children twice.
     */
    public void addEntry(Widget2 node, ClickHandler3 handler) {
        Client.log(Strings.get(6222) + node + Strings.get(6223) + handler);
        node.setHandler(handler);
        if (this.pendingValues.put(node, handler) == null) {
            this.children.add(node);
        }
    }

    @Override
    public boolean canRender() {
        return false;
    }

    @Override
    public void renderChart() {
        GameScreen screen = (GameScreen) ModuleScreen.getModule(GameScreen.class);
        // canRender is false in this class, so the frame and arrow are drawn only by subclasses
        // that override it; the GameScreen module fetched above is the node that drawTooltipArrow
        // positions.
        if (!this.canRender()) return;
        Bounds2 bounds = createContent();
        // Zero means unset: the bounds keep their own offset and tip size unless setWidth or
        // setOffset stored a nonzero value.
        if (arrowOffset != 0) bounds.setOffset(arrowOffset);
        if (tipSize != 0) bounds.setTipSize(tipSize);
        // The hatched frame runs from 2 before to 1 past the content horizontally and 2 beyond it
        // vertically, in a doubly brightened rainbow colour.
        ShapeRenderer.drawHatchedRect(
                bounds.getX() - 2, bounds.getY() - 2,
                bounds.getWidth() + 3, bounds.getHeight() + 4,
                ModuleScreen.instance.getRainbowColor().brighter().brighter()
        );
        drawTooltipArrow(screen, bounds.getX(), bounds.getY(), bounds.getWidth(), bounds.getHeight(), getArrowSide());
    }

    @Override
    public void clearEntries() {
        Client.log(Strings.get(6224));
        // Detaches each node's most recent handler, the one kept in pendingValues, before both
        // collections are emptied.
        for (Widget2 node : (List<Widget2>)children) {
            Client.log(Strings.get(6225) + node + Strings.get(6226) + pendingValues.get(node));
            node.removeHandler((ClickHandler3) pendingValues.get(node));
        }
        this.children.clear();
        this.pendingValues.clear();
    }

    public ChartRenderer queueMessage(String message, String metadata) {
        this.actionQueue.add(new KeyValuePair(message, metadata));
        // The step counter is pre-incremented, so the title shows the total with this message
        // already counted.
        this.getTitledPanel().getClearButton().setTitle(Strings.get(6217) + ++stepCounter + Strings.get(6218));
        return this;
    }

    static void ensureInitialized() {}

    public ChartRenderer setArrowSide(ArrowSide arrowSide) {
        this.arrowSide = arrowSide;
        return this;
    }

    public ChartRenderer setWidth(double accentX) {
        this.arrowOffset = accentX;
        return this;
    }

    public List getEntries() {
        return children;
    }
}
