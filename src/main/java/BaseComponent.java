import java.awt.Color;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.Spliterator;
import java.util.Spliterators;

/**
 * Root of the legacy click-GUI toolkit. Children are laid out top to bottom by their
 * Constraints: offset and insets, stretched across the parent when the constraints fill it.
 * isHovered, isVisible and setEnabled3 share the "shown" flag that gates drawing; setVisible
 * and isShown hold whether the component takes part in the GUI at all.
 */
public abstract class BaseComponent implements BaseNode, ColorScheme, Cloneable {
    private double x;
    private double y;
    private double width;
    private double height;
    private float offsetX;
    private float offsetY;
    private double scrollOffset;
    private ColorScheme parent;
    private Children children = new Children();
    private final Set entries2 = new LinkedHashSet();
    private final Set tags = new LinkedHashSet();
    private final List<Callback> listeners = new ArrayList<>();
    private final List<Setting> settings = new ArrayList<>();
    private Constraints constraints;
    private LayoutData layoutData;
    private Setting model;
    private ResizeListener2 clickListener;
    private boolean shown = true;
    private boolean present = true;
    private boolean active2;
    private boolean focused;
    private boolean expanded;
    private boolean enabled = true;
    private boolean selectable = true;
    private boolean selected;
    private boolean shadow;
    private boolean clipping;
    private boolean rounded;
    private boolean hoverable = true;
    private Color labelColor;
    private Color borderColor;
    private Color backgroundColor;
    private Color customColor;
    private Color fillColor;
    private Color foregroundColor;
    private String stringValue;
    private String tooltip;

    /**
     * The children, in order; a List that is also the Set the ColorScheme contract hands out.
     */
    public static class Children extends ArrayList<ColorScheme> implements Set<ColorScheme> {
        @Override
        public boolean add(ColorScheme child) {
            return !this.contains(child) && super.add(child);
        }

        public Children getItems() {
            return this;
        }

        @Override
        public Spliterator<ColorScheme> spliterator() {
            return Spliterators.spliterator(this, Spliterator.ORDERED);
        }
    }

    // ---- bounds

    @Override
    public double getX() {
        return this.x;
    }

    @Override
    public double getY() {
        return this.y;
    }

    @Override
    public void setX(double x) {
        this.x = x;
    }

    @Override
    public void setY(double y) {
        this.y = y;
    }

    public void setX(int x) {
        this.setX((double) x);
    }

    public void setY(int y) {
        this.setY((double) y);
    }

    @Override
    public double getWidth() {
        return this.width;
    }

    @Override
    public double getHeight() {
        return this.height;
    }

    @Override
    public void setWidth(double width) {
        this.width = width;
    }

    @Override
    public void setHeight(double height) {
        this.height = height;
    }

    public void setWidth(int width) {
        this.setWidth((double) width);
    }

    public void setHeight(int height) {
        this.setHeight((double) height);
    }

    public float getOffsetX() {
        return this.offsetX;
    }

    public float getOffsetY() {
        return this.offsetY;
    }

    public void setOffsetX(float offsetX) {
        this.offsetX = offsetX;
    }

    public void setOffsetY(float offsetY) {
        this.offsetY = offsetY;
    }

    public double getScrollOffset() {
        return this.scrollOffset;
    }

    /**
     * Moves the children up (negative) or down by the offset at the next layout.
     */
    public void setScrollOffset(double offset) {
        this.scrollOffset = offset;
    }

    @Override
    public Bounds2 getDimensions() {
        return new Bounds2(this.getX(), this.getY(), this.getWidth(), this.getHeight());
    }

    /**
     * Takes the bounds when given, and the listener told of clicks inside the component.
     */
    @Override
    public void setBounds(Bounds2 bounds, ResizeListener2 listener) {
        if (bounds != null) {
            this.setX(bounds.getX());
            this.setY(bounds.getY());
            this.setWidth(bounds.getWidth());
            this.setHeight(bounds.getHeight());
        }
        this.clickListener = listener;
    }

    public void addListener(Bounds2 bounds, ResizeListener2 listener) {
        this.setBounds(bounds, listener);
    }

    @Override
    public boolean containsPoint(int x, int y) {
        return x >= this.getX() && x <= this.getX() + this.getWidth() && y >= this.getY() && y <= this.getY() + this.getHeight();
    }

    public boolean isMouseInside() {
        MouseState mouse = Mouse.getState();
        return this.containsPoint(mouse.x, mouse.y);
    }

    // ---- tree

    @Override
    public ColorScheme getParentWidget() {
        return this.parent;
    }

    public void setParent(ColorScheme parent) {
        this.parent = parent;
    }

    @Override
    public Children getChildren() {
        return this.children;
    }

    public Children getItems() {
        return this.children;
    }

    public ColorScheme addChild(ColorScheme child) {
        if (this.children.add(child) && child instanceof BaseComponent) {
            ((BaseComponent) child).setParent(this);
        }
        return child;
    }

    public void add(ColorScheme child) {
        this.addChild(child);
    }

    public void removeChild(ColorScheme child) {
        this.children.remove(child);
    }

    public boolean hasChild(ColorScheme child) {
        return this.children.contains(child);
    }

    public void clear() {
        this.children.clear();
    }

    @Override
    public Set getEntries2() {
        return this.entries2;
    }

    @Override
    public Set getTags() {
        return this.tags;
    }

    public void applyToChildren(ColorScheme parent, Callback action) {
        for (Object child : new ArrayList<Object>(parent.getChildren())) {
            action.handle((ColorScheme) child);
        }
    }

    /**
     * A shallow copy with the same bounds, colours and flags and no children.
     */
    public ColorScheme copy() {
        try {
            BaseComponent copy = (BaseComponent) super.clone();
            copy.children = new Children();
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- layout

    public Constraints getConstraints() {
        return this.constraints;
    }

    public void setConstraints(Constraints constraints) {
        this.constraints = constraints;
    }

    public void setLayout(Constraints constraints) {
        this.setConstraints(constraints);
    }

    @Override
    public LayoutData getLayoutData() {
        return this.layoutData;
    }

    @Override
    public void setLayoutData(LayoutData layoutData) {
        this.layoutData = layoutData;
    }

    public BaseComponent getLayout() {
        return this;
    }

    public void invalidate() {
        this.layout();
    }

    /**
     * Places the children top to bottom inside this component: each at its insets and offsets,
     * as wide as the component when its constraints fill it, then lays each child out in turn.
     */
    @Override
    public void layout() {
        double cursor = this.getY() + this.scrollOffset;
        for (Object element : this.children) {
            if (!(element instanceof ColorScheme)) {
                continue;
            }
            ColorScheme child = (ColorScheme) element;
            Constraints c = child instanceof BaseComponent ? ((BaseComponent) child).getConstraints() : null;
            Insets insets = c != null && c.getInsets() != null ? c.getInsets() : new Insets(0, 0, 0, 0);
            double offsetX = c != null ? c.getOffsetX() : 0.0D;
            double offsetY = c != null ? c.getOffsetY() : 0.0D;
            child.setX(this.getX() + insets.left + offsetX);
            child.setY(cursor + insets.top + offsetY);
            if (c != null && c.isFillWidth()) {
                child.setWidth(this.getWidth() - insets.left - insets.right - offsetX);
            }
            if (c != null && c.isApplied()) {
                child.setHeight(this.getHeight() - insets.top - insets.bottom - offsetY);
            }
            child.layout();
            if (child.isVisible() && (!(child instanceof BaseComponent) || ((BaseComponent) child).isShown())) {
                cursor = child.getY() + child.getHeight() + insets.bottom;
            }
        }
    }

    public void layout(double width) {
        this.setWidth(width);
        this.layout();
    }

    public void refresh() {
        this.layout();
    }

    public void update() {
    }

    public void updatePosition() {
        this.layout();
    }

    // ---- flags

    @Override
    public boolean isHovered() {
        return this.shown;
    }

    @Override
    public boolean isVisible() {
        return this.shown;
    }

    @Override
    public void setEnabled3(boolean shown) {
        this.shown = shown;
    }

    public boolean isShown() {
        return this.present;
    }

    public void setVisible(boolean present) {
        this.present = present;
    }

    public boolean isHoverable() {
        return this.hoverable;
    }

    public void setHoverable(boolean hoverable) {
        this.hoverable = hoverable;
    }

    public boolean checkInitialized() {
        return !this.isHovered();
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean canInteract() {
        return this.isShown() && this.isHovered() && this.isEnabled();
    }

    public boolean isLocked() {
        return !this.isEnabled();
    }

    @Override
    public void setActive2(boolean active) {
        this.active2 = active;
    }

    @Override
    public boolean isFocused() {
        return this.focused;
    }

    public void setFocused(boolean focused) {
        this.focused = focused;
    }

    @Override
    public boolean isExpanded() {
        return this.expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public boolean isSelectable() {
        return this.selectable;
    }

    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
    }

    public boolean isSelected() {
        return this.selected;
    }

    public boolean isActive() {
        return this.isEnabled();
    }

    public void setActive(boolean active) {
        this.setEnabled(active);
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setShadow(boolean shadow) {
        this.shadow = shadow;
    }

    public boolean isClipping() {
        return this.clipping;
    }

    public void setClipping(boolean clipping) {
        this.clipping = clipping;
    }

    // ---- model and listeners

    @Override
    public Setting getModel() {
        return this.model;
    }

    @Override
    public void setModel(Setting model) {
        this.model = model;
    }

    /**
     * The setting this component shows: the one render(setting) handed it, else the first bound.
     */
    public Object getSetting() {
        if (this.model != null) {
            return this.model;
        }
        return this.settings.isEmpty() ? null : this.settings.get(0);
    }

    /**
     * Binds a setting and the handler told when this component's value changes.
     */
    public void addSetting(Setting setting, Callback handler) {
        this.settings.add(setting);
        if (handler != null) {
            this.listeners.add(handler);
        }
    }

    @Override
    public void addListener(Callback listener) {
        this.listeners.add(listener);
    }

    /**
     * Tells every listener that this component changed.
     */
    public void onValueChanged() {
        for (Callback listener : new ArrayList<>(this.listeners)) {
            listener.handle(this);
        }
    }

    public String getText() {
        return this.getStringValue();
    }

    public void setText(String text) {
        this.setStringValue(text);
    }

    public boolean isRounded() {
        return this.rounded;
    }

    public void setRounded(boolean rounded) {
        this.rounded = rounded;
    }

    public String getStringValue() {
        return this.stringValue;
    }

    public void setStringValue(String value) {
        this.stringValue = value;
    }

    public String getTooltip() {
        return this.tooltip;
    }

    public void setTooltip(String tooltip) {
        this.tooltip = tooltip;
    }

    // ---- colours and fonts

    @Override
    public Color getTextColor() {
        return this.labelColor != null ? this.labelColor : Color.WHITE;
    }

    @Override
    public void setTextColor(Color color) {
        this.labelColor = color;
    }

    @Override
    public Color getBorderColor() {
        return this.borderColor != null ? this.borderColor : this.getTextColor();
    }

    public void setBorderColor(Color color) {
        this.borderColor = color;
    }

    public Color getBackgroundColor() {
        return this.backgroundColor;
    }

    @Override
    public void setBackgroundColor(Color color) {
        this.backgroundColor = color;
    }

    public Color getColor() {
        return this.customColor;
    }

    public void setColor(Color color) {
        this.customColor = color;
    }

    public Color getCustomColor() {
        return this.customColor;
    }

    public Color getFillColor() {
        return this.fillColor;
    }

    public void setFillColor(Color color) {
        this.fillColor = color;
    }

    public void setForegroundColor(Color color) {
        this.foregroundColor = color;
    }

    public void setOutlineColor(Color color) {
        this.setBorderColor(color);
    }

    public Color defaultColor() {
        return Colors.BORDER;
    }

    public Color getDefaultColor() {
        return Colors.TEXT;
    }

    public Color getEnabledColor() {
        return Colors.ACTIVE;
    }

    public Color getDisabledColor() {
        return Colors.INACTIVE;
    }

    @Override
    public FontRenderer2 getRenderer() {
        return this.getFontRenderer();
    }

    public FontRenderer2 getFontRenderer() {
        return Fonts.INSTANCE.getFont(1.0D);
    }

    public FontRenderer2 getFont() {
        return this.getFontRenderer();
    }

    // ---- frame

    public void render(boolean state) {
        this.onRender(state);
    }

    /**
     * Fills the background when one is set, runs draw, then renders the children.
     */
    @Override
    public void onRender(boolean state) {
        if (!this.isShown()) {
            return;
        }
        Color fill = this.backgroundColor != null ? this.backgroundColor : this.customColor;
        if (fill != null && this.isHovered()) {
            if (this.rounded) {
                RenderUtil.roundRect(fill, this.getX(), this.getY(), this.getWidth(), this.getHeight(), 2.0D, 4, true);
            } else {
                RenderUtil.fillRectColor(this.getX(), this.getY(), this.getX() + this.getWidth(), this.getY() + this.getHeight(), fill);
            }
        }
        this.draw(state);
        for (Object child : new ArrayList<Object>(this.children)) {
            if (child instanceof ColorScheme && (!(child instanceof BaseComponent) || ((BaseComponent) child).isShown())) {
                ((ColorScheme) child).render(state);
            }
        }
    }

    public void draw(boolean state) {
    }

    public void render(Setting setting) {
        this.setModel(setting);
    }

    // ---- as a node of ModuleScreen

    public String getTitle() {
        return this instanceof Named ? ((Named) this).getName() : this.getStringValue();
    }

    public void setVisible(boolean present, boolean save) {
        this.setVisible(present);
    }

    public boolean isShownNow() {
        return this.isShown() && this.isHovered();
    }

    public boolean isActiveNow() {
        return this.isEnabled();
    }

    public boolean isFloating() {
        return false;
    }

    public boolean isAutoPlaced() {
        return this.getX() == 0.0D && this.getY() == 0.0D;
    }

    public boolean isMovable() {
        return this.isShown();
    }

    public boolean canFocus() {
        return this.isShown() && this.isSelectable();
    }

    public void positionFloating() {
        MouseState mouse = Mouse.getState();
        this.setX(mouse.x - this.getWidth() / 2.0D);
        this.setY(mouse.y);
    }

    public void computeDefaultValues() {
        this.layout();
    }

    public void measure() {
        this.layout();
    }

    public void pack() {
        this.layout();
    }

    public void tick() {
        this.update();
    }

    public void onUpdate() {
        this.update();
    }

    public void renderStatic() {
        this.render(false);
    }

    /**
     * A press handed in as an event goes the way of onMouseDown.
     */
    public void handleEvent(ItemSlot2 slot) {
        this.onMouseDown(slot.getIndex(), slot.getCount(), slot.getStack().ordinal());
    }

    public List getClickHandlers() {
        return new ArrayList();
    }

    public BaseNode getPanelNode() {
        return this;
    }

    /**
     * The window this component sits in: the nearest DraggableWindow above it.
     */
    public Object getParentPanel() {
        for (ColorScheme node = this.parent; node != null; node = node.getParentWidget()) {
            if (node instanceof DraggableWindow) {
                return node;
            }
        }
        return null;
    }

    public Widget2 getChildContainer() {
        return null;
    }

    public Bounds2 getBounds() {
        return this.getDimensions();
    }

    public void setPosX(double x) {
        this.setX(x);
    }

    public void setPosY(double y) {
        this.setY(y);
    }

    public void setPosition(double x, double y) {
        this.setX(x);
        this.setY(y);
    }

    // ---- input

    /**
     * A press: the topmost child under the point takes it first, else this component's
     * click listener and mouseClicked. True when something took it.
     */
    @Override
    public boolean onMouseDown(int mouseX, int mouseY, int button) {
        if (!this.isShown() || !this.isHovered() || !this.containsPoint(mouseX, mouseY)) {
            return false;
        }
        List<Object> reversed = new ArrayList<Object>(this.children);
        Collections.reverse(reversed);
        for (Object child : reversed) {
            if (child instanceof ColorScheme && ((ColorScheme) child).onMouseDown(mouseX, mouseY, button)) {
                return true;
            }
        }
        if (this.clickListener != null) {
            this.clickListener.onAction(this, mouseX, mouseY, button);
        }
        this.onClick(mouseX, mouseY, button);
        return this.mouseClicked(button, mouseX, mouseY) || this.clickListener != null;
    }

    public void onClick(int mouseX, int mouseY, int button) {
    }

    public boolean mouseClicked(int button, int mouseX, int mouseY) {
        return false;
    }

    /**
     * A typed key goes to the children until one takes it.
     */
    @Override
    public boolean isKeyPressed(char typedChar, int keyCode) {
        if (this.onKeyTyped(typedChar, keyCode)) {
            return true;
        }
        for (Object child : new ArrayList<Object>(this.children)) {
            if (child instanceof ColorScheme && ((ColorScheme) child).isKeyPressed(typedChar, keyCode)) {
                return true;
            }
        }
        return false;
    }

    public boolean onKeyTyped(char typedChar, int keyCode) {
        return this.handleKey(typedChar, keyCode);
    }

    public boolean handleKey(char typedChar, int keyCode) {
        return false;
    }
}
