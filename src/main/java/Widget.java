import java.awt.Color;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Root of the newer widget toolkit: bounds, children, flags, colours, fonts, and the mouse and
 * frame hooks that subclasses override. Widget2 is the name most callers use.
 * A size left at 0 falls back to the preferred size chain (getPreferredWidth, preferredWidth,
 * getDefaultWidth, getMinWidth), so a subclass may override any of them.
 */
public abstract class Widget implements BaseNode {
    protected static final Colors theme = Colors.THEME;
    protected static final Colors colors = Colors.THEME;
    private double x;
    private double y;
    private double width;
    private double height;
    private double originalWidth;
    private double originalHeight;
    private double minWidth;
    private double minHeight;
    private double paddingX;
    private double paddingY;
    private double scale = 1.0D;
    private Widget2 parent;
    private final List<Widget2> children = new CopyOnWriteArrayList<>();
    private final List<Action> actions = new CopyOnWriteArrayList<>();
    private boolean visible = true;
    private boolean enabled = true;
    private boolean culled;
    private boolean markedForRemoval;
    private boolean focused;
    protected boolean focusable = true;
    private boolean selectable = true;
    private boolean clickable = true;
    private boolean interactive = true;
    private boolean hoverable = true;
    private boolean resizable;
    private boolean pinned;
    private boolean open;
    private boolean expanded;
    private boolean active;
    private boolean highlighted;
    private boolean selected;
    private boolean suppressed;
    private boolean fitted;
    private boolean layoutItem = true;
    private boolean drawBackground = true;
    protected boolean draggable;
    protected boolean closable = true;
    private String text = "";
    private String title;
    private String name;
    private final Tooltip tooltip = new Tooltip();
    private final Style style = new Style();
    private Color backgroundColor;
    private Color borderColor;
    private Color textColor;
    private Color color;
    private Color fillColor;
    private Action action;
    private SliderCallback tooltipProvider;
    private ClickHandler3 handler;
    private ImageRenderer texture;
    private LabelWidget icon;
    private Setting setting;
    private Class targetClass;
    private boolean dragging;
    private final List clickHandlers = new CopyOnWriteArrayList();

    // ---- bounds

    public double getX() {
        return this.x;
    }

    public double getY() {
        return this.y;
    }

    public void setX(double x) {
        this.x = x;
    }

    public void setY(double y) {
        this.y = y;
    }

    public void setX(int x) {
        this.setX((double) x);
    }

    public void setY(int y) {
        this.setY((double) y);
    }

    public void setPosition(double x, double y) {
        this.setX(x);
        this.setY(y);
    }

    public Widget2 withPosition(double x, double y) {
        this.setPosition(x, y);
        return (Widget2) this;
    }

    public double getWidth() {
        return this.width > 0.0D ? this.width : this.getPreferredWidth();
    }

    public double getHeight() {
        return this.height > 0.0D ? this.height : this.getPreferredHeight();
    }

    public void setWidth(double width) {
        this.width = width;
        if (!this.fitted) {
            this.originalWidth = width;
        }
    }

    public void setHeight(double height) {
        this.height = height;
        if (!this.fitted) {
            this.originalHeight = height;
        }
    }

    public void setWidth(int width) {
        this.setWidth((double) width);
    }

    public void setHeight(int height) {
        this.setHeight((double) height);
    }

    public void setWidth(float width) {
        this.setWidth((double) width);
    }

    public void setHeight(float height) {
        this.setHeight((double) height);
    }

    public void setSize(double width, double height) {
        this.setWidth(width);
        this.setHeight(height);
    }

    public double getPreferredWidth() {
        return this.preferredWidth();
    }

    public double getPreferredHeight() {
        return this.preferredHeight();
    }

    public double preferredWidth() {
        return this.getDefaultWidth();
    }

    public double preferredHeight() {
        return this.getDefaultHeight();
    }

    public double getDefaultWidth() {
        return this.getMinWidth();
    }

    public double getDefaultHeight() {
        return this.minHeight;
    }

    public double getMinWidth() {
        return this.minWidth;
    }

    public void setMinWidth(double minWidth) {
        this.minWidth = minWidth;
    }

    public void setMinHeight(double minHeight) {
        this.minHeight = minHeight;
    }

    public void setPreferredWidth(double width) {
        this.minWidth = width;
    }

    public void setPreferredHeight(double height) {
        this.minHeight = height;
    }

    public void setFixedWidth(double width) {
        this.minWidth = width;
        this.setWidth(width);
    }

    public void setFixedHeight(double height) {
        this.minHeight = height;
        this.setHeight(height);
    }

    public double getOriginalWidth() {
        return this.originalWidth > 0.0D ? this.originalWidth : this.getWidth();
    }

    public double getOriginalHeight() {
        return this.originalHeight > 0.0D ? this.originalHeight : this.getHeight();
    }

    public double getOuterHeight() {
        return this.getHeight() + this.paddingY * 2.0D;
    }

    public double getContentWidth() {
        return this.getWidth() - this.paddingX * 2.0D;
    }

    public double getContentHeight() {
        return this.getHeight() - this.paddingY * 2.0D;
    }

    public double getBoundsWidth() {
        return this.getWidth();
    }

    public double getBoundsHeight() {
        return this.getHeight();
    }

    public void setBoundsWidth(double width) {
        this.setWidth(width);
    }

    public void setBoundsHeight(double height) {
        this.setHeight(height);
    }

    public double getLayoutWidth() {
        return this.getWidth();
    }

    public double getLayoutHeight() {
        return this.getHeight();
    }

    public double getComponentWidth() {
        return this.getWidth();
    }

    public double getComponentHeight() {
        return this.getHeight();
    }

    public double getComputedWidth() {
        return this.getWidth();
    }

    public double getComputedHeight() {
        return this.getHeight();
    }

    public double getHeightValue() {
        return this.getHeight();
    }

    public double getAvailableWidth() {
        return this.getContentWidth();
    }

    public double getMass() {
        return this.getHeight();
    }

    public double getPosX() {
        return this.getX();
    }

    public double getPosY() {
        return this.getY();
    }

    public double getPaddingX() {
        return this.paddingX;
    }

    public double getPaddingY() {
        return this.paddingY;
    }

    public void setPaddingX(double paddingX) {
        this.paddingX = paddingX;
    }

    public void setPaddingY(double paddingY) {
        this.paddingY = paddingY;
    }

    public void setPadding(int padding) {
        this.paddingX = padding;
        this.paddingY = padding;
    }

    public void setScale(double scale) {
        this.scale = scale;
    }

    public Bounds2 getBounds() {
        return new Bounds2(this.getX(), this.getY(), this.getWidth(), this.getHeight());
    }

    public Bounds2 getVisibleBounds() {
        return this.getBounds();
    }

    public boolean containsPoint(int x, int y) {
        return this.getVisibleBounds().contains(x, y);
    }

    public boolean isFitted() {
        return this.fitted;
    }

    public void setFitted(boolean fitted) {
        this.fitted = fitted;
    }

    public boolean isLayoutItem() {
        return this.layoutItem;
    }

    /**
     * What a panel draws: shadow, border, fill, glow, title, header and scrollbar, and its title.
     */
    public static class Style {
        private boolean shadowVisible = true;
        private boolean borderVisible = true;
        private boolean fillVisible = true;
        private boolean glowVisible;
        private boolean titleVisible = true;
        private boolean headerVisible = true;
        private boolean scrollbarVisible = true;
        private boolean clipping = true;
        private String title;

        public void setShadowVisible(boolean visible) {
            this.shadowVisible = visible;
        }

        public boolean isBorderVisible() {
            return this.borderVisible;
        }

        public void setBorderVisible(boolean visible) {
            this.borderVisible = visible;
        }

        public boolean isFillVisible() {
            return this.fillVisible;
        }

        public void setFillVisible(boolean visible) {
            this.fillVisible = visible;
        }

        public boolean isGlowVisible() {
            return this.glowVisible;
        }

        public void setGlowVisible(boolean visible) {
            this.glowVisible = visible;
        }

        public void setTitleVisible(boolean visible) {
            this.titleVisible = visible;
        }

        public void setHeaderVisible(boolean visible) {
            this.headerVisible = visible;
        }

        public boolean isScrollbarVisible() {
            return this.scrollbarVisible;
        }

        public void setScrollbarVisible(boolean visible) {
            this.scrollbarVisible = visible;
        }

        public boolean isClipping() {
            return this.clipping;
        }

        public void setClipping(boolean clipping) {
            this.clipping = clipping;
        }

        public void setShowBorder(boolean visible) {
            this.setBorderVisible(visible);
        }

        public void setShowShadow(boolean visible) {
            this.setShadowVisible(visible);
        }

        public void setDrawBackground(boolean visible) {
            this.setFillVisible(visible);
        }

        public void setLabel(String label) {
            this.setTitle(label);
        }

        public String getTitle() {
            return this.title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    public Style getStyle() {
        return this.style;
    }

    public Style getSettings() {
        return this.style;
    }

    // ---- tree

    public Widget2 getParent() {
        return this.parent;
    }

    public void setParent(Widget2 parent) {
        this.parent = parent;
    }

    public Widget2 getRoot() {
        Widget root = this;
        while (root.getParent() != null) {
            root = root.getParent();
        }
        return (Widget2) root;
    }

    /**
     * Nearest ancestor of the given type, or null.
     */
    public <T> T getAncestor(Class<T> type) {
        for (Widget2 node = this.getParent(); node != null; node = node.getParent()) {
            if (type.isInstance(node)) {
                return type.cast(node);
            }
        }
        return null;
    }

    public Widget2 getParentPanel() {
        return this.getParent();
    }

    /**
     * The widget shown for the bound node class, once bound with bindTarget.
     */
    public Widget2 getBoundTarget() {
        BaseNode node = this.targetClass == null ? null : ModuleScreen.getModule(this.targetClass);
        return node instanceof Widget2 ? (Widget2) node : null;
    }

    public void bindTarget(Class targetClass) {
        this.targetClass = targetClass;
    }

    /**
     * Every widget below the list's items from start on, breadth first, appended to the list.
     */
    public ArrayList findChildren(ArrayList list, int start) {
        for (int i = start; i < list.size(); ++i) {
            list.addAll(((Widget2) list.get(i)).getChildren());
        }
        return list;
    }

    public ScrollPane getScrollPane() {
        return this.getAncestor(ScrollPane.class);
    }

    public Clock getParentScreen() {
        Clock top = null;
        for (Widget2 node = this.getParent(); node != null; node = node.getParent()) {
            if (node instanceof Clock) {
                top = (Clock) node;
            }
        }
        return top;
    }

    public Widget2 getChildContainer() {
        return (Widget2) this;
    }

    public List<Widget2> getChildren() {
        return this.children;
    }

    public List getChildList() {
        return this.getChildren();
    }

    public List getEntries() {
        return this.getChildren();
    }

    public List getItems() {
        return this.getChildren();
    }

    public void addChildren(Widget2... children) {
        for (Widget2 child : children) {
            if (child != null && !this.children.contains(child)) {
                this.children.add(child);
                child.setParent((Widget2) this);
            }
        }
    }

    /**
     * Adds the child; further widgets among the arguments are added after it.
     */
    public void addChild(Widget2 child, Object... args) {
        this.addChildren(child);
        for (Object arg : args) {
            if (arg instanceof Widget2) {
                this.addChildren((Widget2) arg);
            }
        }
    }

    public void addChild(Widget2[] children) {
        this.addChildren(children);
    }

    public void append(Widget2... children) {
        this.addChildren(children);
    }

    public void append(Widget2[] children, String constraint) {
        this.addChildren(children);
    }

    public void addAll(Widget2... children) {
        this.addChildren(children);
    }

    public void attach(Widget2 child) {
        this.addChildren(child);
    }

    public void removeChild(Widget2 child) {
        if (this.children.remove(child) && child.getParent() == this) {
            child.setParent(null);
        }
    }

    public void clearChildren() {
        for (Object child : new ArrayList<Object>(this.getChildren())) {
            this.removeChild((Widget2) child);
        }
    }

    public void removeAll() {
        this.clearChildren();
    }

    public void clear() {
        this.clearChildren();
    }

    public boolean hasChild(Widget2 child) {
        return this.getChildren().contains(child);
    }

    /**
     * Drops the children marked for removal.
     */
    /**
     * Plain widgets draw every child; a scroll pane culls those out of view.
     */
    public void updateChildVisibility() {
        for (Object child : this.getChildren()) {
            ((Widget2) child).setCulled(false);
        }
    }

    public void removeHidden() {
        for (Object child : new ArrayList<Object>(this.getChildren())) {
            if (((Widget2) child).isMarkedForRemoval()) {
                this.removeChild((Widget2) child);
            }
        }
    }

    public void moveToFront(Widget2 child) {
        if (this.children.remove(child)) {
            this.children.add(child);
        }
    }

    public void setChildrenVisible(String name, boolean visible) {
        for (Object child : this.getChildren()) {
            Widget2 widget = (Widget2) child;
            if (name == null || name.equals(widget.getName()) || name.equals(widget.getText())) {
                widget.setVisible(visible);
            }
        }
    }

    public void showAllChildren() {
        for (Object child : this.getChildren()) {
            ((Widget2) child).setVisible(true);
        }
    }

    // ---- flags

    public boolean isVisible() {
        return this.visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public boolean isShown() {
        return this.visible;
    }

    public void setShown(boolean shown) {
        this.setVisible(shown);
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isDisabled() {
        return !this.isEnabled();
    }

    public void setEnabled3(boolean enabled) {
        this.setVisible(enabled);
    }

    public boolean isCulled() {
        return this.culled;
    }

    public void setCulled(boolean culled) {
        this.culled = culled;
    }

    public boolean isMarkedForRemoval() {
        return this.markedForRemoval;
    }

    public boolean isAttached() {
        return this.parent != null;
    }

    public boolean isFocused() {
        return this.focused;
    }

    public void setFocused(boolean focused) {
        if (this.focused != focused) {
            this.focused = focused;
            Screen.getCurrent().setFocused(this, focused);
            if (focused) {
                this.onFocus();
            } else {
                this.onFocusLost();
            }
        }
    }

    public boolean isFocusable() {
        return this.focusable;
    }

    public void setFocusable(boolean focusable) {
        this.focusable = focusable;
    }

    public boolean isSelectable() {
        return this.selectable;
    }

    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
    }

    public boolean isClickable() {
        return this.clickable;
    }

    public void setClickable(boolean clickable) {
        this.clickable = clickable;
    }

    public boolean isInteractive() {
        return this.interactive;
    }

    public void setInteractive(boolean interactive) {
        this.interactive = interactive;
    }

    public boolean isHoverable() {
        return this.hoverable;
    }

    public void setHoverable(boolean hoverable) {
        this.hoverable = hoverable;
    }

    public boolean isDraggable() {
        return this.draggable;
    }

    public void setDraggable(boolean draggable) {
        this.draggable = draggable;
    }

    public void setResizable(boolean resizable) {
        this.resizable = resizable;
    }

    public boolean isPinned() {
        return this.pinned;
    }

    public void setPinned(boolean pinned) {
        this.pinned = pinned;
    }

    public boolean isClosable() {
        return this.closable;
    }

    public void setCloseable(boolean closable) {
        this.closable = closable;
    }

    public boolean isOpen() {
        return this.open;
    }

    public void setOpen(boolean open) {
        if (this.open != open) {
            this.open = open;
            if (open) {
                this.onOpen();
            } else {
                this.onClose();
            }
        }
    }

    public boolean isExpanded() {
        return this.expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public void setCollapsed(boolean collapsed) {
        this.setExpanded(!collapsed);
    }

    public boolean isActive() {
        return this.active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public boolean isHighlighted() {
        return this.highlighted;
    }

    public void setHighlighted(boolean highlighted) {
        this.highlighted = highlighted;
    }

    public boolean isSelected() {
        return this.selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isSuppressed() {
        return this.suppressed;
    }

    public void setSuppressed(boolean suppressed) {
        this.suppressed = suppressed;
    }

    public boolean hasBackground() {
        return this.drawBackground;
    }

    public void setDrawBackground(boolean drawBackground) {
        this.drawBackground = drawBackground;
    }

    public void setBackgroundVisible(boolean visible) {
        this.setDrawBackground(visible);
    }

    /**
     * True while the mouse is over the visible bounds of a shown widget.
     */
    public boolean isHovered() {
        if (!this.isVisible() || !this.isHoverable()) {
            return false;
        }
        MouseState mouse = Mouse.getState();
        return this.getVisibleBounds().contains(mouse.x, mouse.y);
    }

    // ---- text, names, colours

    public String getText() {
        return this.text;
    }

    public void setText(String text) {
        this.text = text == null ? "" : text;
    }

    public boolean hasText() {
        return !this.getText().isEmpty();
    }

    public String getDisplayText() {
        return this.getText();
    }

    public String getName() {
        return this.name != null ? this.name : this.getText();
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * The text shown beside the mouse while it rests on a widget.
     */
    public static class Tooltip {
        private String text;
        private boolean showTooltip = true;

        public String getText() {
            return this.text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setShowTooltip(boolean showTooltip) {
            this.showTooltip = showTooltip;
        }

        void draw() {
            if (this.showTooltip && this.text != null && !this.text.isEmpty()) {
                MouseState mouse = Mouse.getState();
                FontRenderer2 font = Fonts.INSTANCE.getFont(0.7D);
                double width = font.getStringWidth(this.text) + 6.0D;
                double height = font.getStringHeight(this.text) + 4.0D;
                ShapeRenderer.drawRoundRectSoft(mouse.x + 6.0D, mouse.y - height, width, height, Colors.PANEL);
                font.drawString(this.text, mouse.x + 9.0D, mouse.y - height + 2.0D, Colors.TEXT);
            }
        }
    }

    public Tooltip getTooltip() {
        return this.tooltip;
    }

    public void setTooltip(String tooltip) {
        this.tooltip.setText(tooltip);
    }

    public void setTooltipProvider(SliderCallback provider) {
        this.tooltipProvider = provider;
    }

    public Color getBackgroundColor() {
        return this.backgroundColor != null ? this.backgroundColor : Colors.BACKGROUND;
    }

    public void setBackgroundColor(Color color) {
        this.backgroundColor = color;
    }

    public void setBackground(Color color) {
        this.setBackgroundColor(color);
    }

    public Color getBorderColor() {
        return this.borderColor != null ? this.borderColor : Colors.BORDER;
    }

    public void setBorderColor(Color color) {
        this.borderColor = color;
    }

    public Color getTextColor() {
        return this.textColor != null ? this.textColor : Colors.TEXT;
    }

    public void setTextColor(Color color) {
        this.textColor = color;
    }

    public Color getColor() {
        return this.color != null ? this.color : Colors.ACCENT;
    }

    public void setColor(Color color) {
        this.color = color;
    }

    public Color getAccentColor() {
        return this.getColor();
    }

    public Color getFillColor() {
        return this.fillColor != null ? this.fillColor : this.getBackgroundColor();
    }

    public void setFillColor(Color color) {
        this.fillColor = color;
    }

    public ImageRenderer getTexture() {
        return this.texture;
    }

    public void setTexture(String image) {
        this.texture = image == null ? null : new ImageRenderer(image);
    }

    public LabelWidget getIcon() {
        return this.icon;
    }

    public void setIcon(LabelWidget icon) {
        this.icon = icon;
    }

    // ---- fonts

    public FontRenderer2 getFont(double scale) {
        return Fonts.INSTANCE.getFont(scale);
    }

    public FontRenderer2 getFont(float scale) {
        return this.getFont((double) scale);
    }

    public FontRenderer2 getFont() {
        return this.getFont(1.0D);
    }

    public FontRenderer2 fontAt(double scale) {
        return this.getFont(scale);
    }

    public FontRenderer2 getScaledFont(double scale) {
        return this.getFont(scale);
    }

    public FontRenderer2 getFontRendererScaled(double scale) {
        return this.getFont(scale);
    }

    public FontRenderer2 getFontRenderer(double scale) {
        return this.getFont(scale);
    }

    public FontRenderer2 getFontRenderer() {
        return this.getFont(this.scale);
    }

    public FontRenderer2 getBoldFont(double scale) {
        return Fonts.INSTANCE.getFont(scale, true);
    }

    public FontRenderer2 getAltFont(double scale) {
        return Fonts.INSTANCE.getSerifFont(scale);
    }

    // ---- bound setting

    public void setSetting(Setting setting) {
        this.setting = setting;
    }

    public void bindSetting(Setting setting) {
        this.setSetting(setting);
    }

    // ---- actions

    public Action getAction() {
        return this.action;
    }

    public void setAction(Action action) {
        this.action = action;
    }

    public Widget2 addAction(Action action) {
        this.actions.add(action);
        return (Widget2) this;
    }

    /**
     * Puts a button among the panel's actions: it goes in as a child.
     */
    public Widget2 addAction(Widget2 button) {
        this.addChildren(button);
        return (Widget2) this;
    }

    public void addClickListener(Action action) {
        this.addAction(action);
    }

    public void addListener(Action action) {
        this.addAction(action);
    }

    public void setActionListener(Action action) {
        this.setAction(action);
    }

    public void setClickListener(Action action) {
        this.setAction(action);
    }

    public void setOnClick(Action action) {
        this.setAction(action);
    }

    public List<Action> getListeners() {
        return this.actions;
    }

    public Widget2 withListener(Action action) {
        this.addAction(action);
        return (Widget2) this;
    }

    public void setHandler(ClickHandler3 handler) {
        this.handler = handler;
    }

    public void addListener(ClickHandler3 handler) {
        this.setHandler(handler);
    }

    public void addMouseListener(ClickHandler3 handler) {
        this.setHandler(handler);
    }

    public void removeHandler(ClickHandler3 handler) {
        if (this.handler == handler) {
            this.handler = null;
        }
    }

    public void setClickHandler(ClickHandler3 handler) {
        this.setHandler(handler);
    }

    public ClickHandler3 getHandler() {
        return this.handler;
    }

    /**
     * Runs the action set with setAction, then every action added.
     */
    public void performClick() {
        if (this.action != null) {
            this.action.execute();
        }
        for (Action listener : this.actions) {
            listener.execute();
        }
    }

    public void press() {
        this.performClick();
    }

    public void onAction() {
        this.performClick();
    }

    public Screen getScreen() {
        return Screen.getCurrent();
    }

    // ---- frame

    /**
     * Draws the widget: its own paint, then its children, then the overlay.
     */
    public void render() {
        if (!this.isVisible()) {
            return;
        }
        this.onRender();
        this.paint();
        this.paintContent();
        this.paintChildren();
        this.renderOverlay();
        if (this.isHovered()) {
            if (this.tooltipProvider != null) {
                this.tooltipProvider.render();
            }
            this.tooltip.draw();
        }
    }

    public void paintChildren() {
        for (Object child : this.getChildren()) {
            Widget2 widget = (Widget2) child;
            if (widget.isVisible() && !widget.isCulled()) {
                widget.render();
            }
        }
    }

    public void onRender() {
    }

    public void paint() {
    }

    public void paintContent() {
        if (this.hasBackground() && this.backgroundColor != null) {
            ShapeRenderer.drawRoundRectSoft(this.getX(), this.getY(), this.getWidth(), this.getHeight(), this.backgroundColor);
        }
    }

    public void renderOverlay() {
        this.paintOverlay();
    }

    public void paintOverlay() {
    }

    public void drawBackground() {
        ShapeRenderer.drawRoundRectSoft(this.getX(), this.getY(), this.getWidth(), this.getHeight(), this.getBackgroundColor());
    }

    /**
     * Per-frame state: hover enter, the tick hooks, then the same for each child.
     */
    public void update() {
        this.updateHover();
        this.tick();
        this.onTick();
        this.onUpdate();
        for (Object child : this.getChildren()) {
            ((Widget2) child).update();
        }
    }

    /**
     * Runs onHover while the mouse is over the widget.
     */
    public void updateHover() {
        if (this.isHovered()) {
            this.onHover();
        }
    }

    public void postUpdate() {
        for (Object child : this.getChildren()) {
            ((Widget2) child).postUpdate();
        }
    }

    public void tick() {
    }

    public void onTick() {
    }

    public void onUpdate() {
    }

    public void onHover() {
    }

    public void onFocus() {
    }

    public void onFocusLost() {
    }

    public void onInit() {
    }

    public void init() {
        this.onInit();
    }

    public void onLoad() {
    }

    public void onOpen() {
    }

    public void onClose() {
    }

    public void onEnable() {
    }

    public void onDisable() {
    }

    public void onDetach() {
    }

    public void onDispose() {
    }

    /**
     * Lays the children out again: the layout hooks run and every child follows.
     */
    public void layout() {
        this.layoutChildren();
        this.layoutElements();
        this.updateLayout();
        for (Object child : this.getChildren()) {
            ((Widget2) child).layout();
        }
    }

    public void layoutChildren() {
    }

    public void updateState() {
    }

    public void layoutElements() {
    }

    public void updateLayout() {
    }

    public void updateBounds() {
    }

    public void refresh() {
        this.layout();
    }

    public void refreshLayout() {
        this.layout();
    }

    public void relayout() {
        this.layout();
    }

    public void revalidate() {
        this.layout();
    }

    public void invalidate() {
        this.layout();
    }

    public void refreshChildren() {
        for (Object child : this.getChildren()) {
            ((Widget2) child).refresh();
        }
    }

    // ---- as a node of ModuleScreen

    public void setVisible(boolean visible, boolean save) {
        this.setVisible(visible);
    }

    public boolean isShownNow() {
        return this.isVisible() && !this.isCulled();
    }

    public boolean isActiveNow() {
        return this.isEnabled();
    }

    public boolean isDragging() {
        return this.dragging;
    }

    public void setDragging(boolean dragging) {
        this.dragging = dragging;
    }

    public void setFloating(boolean floating) {
        this.setDragging(floating);
    }

    public void setInView(boolean inView) {
        this.setVisible(inView);
    }

    /**
     * A node being dragged floats over the others and takes the next click.
     */
    public boolean isFloating() {
        return this.isDragging();
    }

    /**
     * Nodes never placed keep 0, 0 until ModuleScreen places them.
     */
    public boolean isAutoPlaced() {
        return this.getX() == 0.0D && this.getY() == 0.0D;
    }

    public boolean isMovable() {
        return this.isDraggable();
    }

    public boolean canFocus() {
        return this.isFocusable() && this.isVisible();
    }

    /**
     * A floating node follows the mouse.
     */
    public void positionFloating() {
        MouseState mouse = Mouse.getState();
        this.setPosition(mouse.x - this.getWidth() / 2.0D, mouse.y);
    }

    /**
     * Drops a floating node where it is.
     */
    public void computeDefaultValues() {
        this.setDragging(false);
        this.layout();
    }

    public void measure() {
        this.updateBounds();
    }

    /**
     * Takes the preferred size where one is known.
     */
    public void pack() {
        double preferredWidth = this.getPreferredWidth();
        double preferredHeight = this.getPreferredHeight();
        if (preferredWidth > 0.0D) {
            this.setWidth(preferredWidth);
        }
        if (preferredHeight > 0.0D) {
            this.setHeight(preferredHeight);
        }
    }

    public void renderStatic() {
        this.render();
    }

    public List getClickHandlers() {
        return this.clickHandlers;
    }

    public BaseNode getPanelNode() {
        return this;
    }

    public void setPosX(double x) {
        this.setX(x);
    }

    public void setPosY(double y) {
        this.setY(y);
    }

    // ---- mouse

    /**
     * A mouse press: the topmost child under the pointer takes it first; when none does, the
     * widget's own press hooks run.
     */
    public void handleEvent(ItemSlot2 event) {
        if (!this.isVisible() || !this.isEnabled()) {
            return;
        }
        List<Object> reversed = new ArrayList<Object>(this.getChildren());
        Collections.reverse(reversed);
        for (Object child : reversed) {
            Widget2 widget = (Widget2) child;
            if (!event.isConsumed() && widget.isVisible() && !widget.isCulled() && widget.containsPoint(event.getIndex(), event.getCount())) {
                widget.handleEvent(event);
            } else {
                widget.blur();
            }
        }
        if (event.isConsumed()) {
            return;
        }
        if (this.containsPoint(event.getIndex(), event.getCount()) && this.isInteractive()) {
            this.onMouseDown(event);
        }
    }

    /**
     * The widget's own press, after its children had theirs.
     */
    public void onMouseDown(ItemSlot2 event) {
        event.consume();
        if (this.isFocusable()) {
            this.setFocused(true);
        }
        if (this.handler != null) {
            this.handler.onClick(new java.awt.Point(event.getIndex(), event.getCount()), event.getStack() == MouseButton.RIGHT_CLICK ? MouseButton2.RIGHT_CLICK : MouseButton2.LEFT_CLICK);
        }
        ClickEvent click = new ClickEvent(event.getIndex(), event.getCount(), event.getStack());
        PointerEvent pointer = new PointerEvent(event.getIndex(), event.getCount(), event.getStack());
        this.onClick(event);
        this.onInput(event);
        this.onEvent(event);
        this.onRenderOverlay(event);
        this.onMouseDown(click);
        this.onMouseClick(pointer);
        this.dispatchMouse(pointer);
        if (this.isClickable() && event.getStack() == MouseButton.LEFT_CLICK) {
            this.onClick();
            this.performClick();
        }
    }

    public void onClick(ItemSlot2 event) {
    }

    public void onInput(ItemSlot2 event) {
    }

    public void onEvent(ItemSlot2 event) {
    }

    public void onRenderOverlay(ItemSlot2 event) {
    }

    public void onMouseDown(ClickEvent event) {
    }

    public void onMouseClick(PointerEvent event) {
    }

    public void dispatchMouse(PointerEvent event) {
    }

    public void onClick() {
    }

    /**
     * Takes the focus away from this widget and everything in it.
     */
    public void blur() {
        this.setFocused(false);
        for (Object child : this.getChildren()) {
            ((Widget2) child).blur();
        }
    }

    /**
     * A typed key goes to the children, topmost first, until one takes it.
     */
    public boolean onKeyTyped(char character, int keyCode) {
        List<Object> reversed = new ArrayList<Object>(this.getChildren());
        Collections.reverse(reversed);
        for (Object child : reversed) {
            Widget2 widget = (Widget2) child;
            if (widget.isVisible() && widget.onKeyTyped(character, keyCode)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The wheel turned over this widget; it goes on to the parent.
     */
    public void onMouseWheel() {
        if (this.parent != null) {
            this.parent.onMouseWheel();
        }
    }
}
