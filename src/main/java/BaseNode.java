import java.util.List;

/**
 * A window or HUD panel held in ModuleScreen's list, whichever toolkit draws it: ModuleScreen
 * places, shows, ticks and clicks them through these calls.
 */
public interface BaseNode {
    String getTitle();

    boolean isEnabled();

    boolean isVisible();

    void setVisible(boolean visible);

    void setVisible(boolean visible, boolean save);

    boolean isShownNow();

    boolean isActiveNow();

    boolean isFloating();

    boolean isAutoPlaced();

    boolean isMovable();

    boolean canFocus();

    void positionFloating();

    void computeDefaultValues();

    void layout();

    void measure();

    void pack();

    void refresh();

    void tick();

    void onUpdate();

    void renderStatic();

    void handleEvent(ItemSlot2 slot);

    List getChildren();

    List getClickHandlers();

    BaseNode getPanelNode();

    Object getParentPanel();

    Widget2 getChildContainer();

    Bounds2 getBounds();

    double getWidth();

    double getHeight();

    void setPosX(double x);

    void setPosY(double y);

    void setPosition(double x, double y);
}
