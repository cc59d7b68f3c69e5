/**
 * Contract for a positioned, sized and scalable element that can be enabled, disabled, updated and
 * rendered, with an extra overlay pass given a slot; the constants supply defaults of 110 wide and
 * 20 per row plus a shared theme.
 */
public interface RenderableModule {
   double DEFAULT_WIDTH = 110.0D;
   Colors theme = Colors.THEME;
   double DEFAULT_ROW_HEIGHT = 20.0D;

   double getPosY();

   static void initStatics() {
   }

   double getWidth();

   double getPosX();

   void setPosX(double x);

   double getHeightValue();

   double getHeight();

   void setPosY(double y);

   void onRender();

   void onEnable();

   void onDisable();

   boolean isEnabled();

   void setWidth(double width);

   void onRenderOverlay(ItemSlot2 slot);

   double getScale();

   void setScale(double scale);

   void updateState();
}
