/*
 * Declares the contract for a GUI widget. It covers double-valued position and size, text, border
 * and background colors, layout data and a bound Setting model. It also covers a parent widget,
 * child, entry and tag sets, listeners, render calls, and key and mouse handling that report a
 * boolean result. The color constants are interface fields, which Java makes implicitly public,
 * static and final, so each stays null for good.
 */
import java.awt.Color;
import java.util.Set;

public interface ColorScheme {
   static Color accentColor = null;
   static Color backgroundColor = null;
   static Color textColor = null;
   static Color primaryColor = null;
   static Color highlightColor = null;
   static Color borderColor = null;
   static Color secondaryColor = null;

   boolean isKeyPressed(char typedChar, int keyCode);

   boolean containsPoint(int x, int y);

   /**
    * Static helper with an empty body; calling it has no effect.
    */
   static void initStatic() {
      // the color constants are always null, so there is nothing to reset
   }

   void onRender(boolean active);

   void render(boolean active);

   void render(Setting setting);

   void setColor(Color color);

   double getX();

   void setHeight(double height);

   Set getChildren();

   Color getTextColor();

   void setLayoutData(LayoutData layoutData);

   void setEnabled3(boolean enabled);

   void layout();

   void setY(double y);

   boolean onMouseDown(int mouseX, int mouseY, int button);

   ColorScheme getParentWidget();

   Setting getModel();

   void setModel(Setting model);

   boolean isVisible();

   Set getEntries2();

   void setBackgroundColor(Color color);

   Set getTags();

   void setTextColor(Color color);

   Color getBorderColor();

   LayoutData getLayoutData();

   void setActive2(boolean active);

   boolean isFocused();

   Bounds2 getDimensions();

   double getWidth();

   double getHeight();

   double getY();

   void setWidth(double width);

   boolean isExpanded();

   void addListener(Callback listener);

   FontRenderer2 getRenderer();

   /**
    * Bounds are set together with the listener that is passed in the same call.
    */
   void setBounds(Bounds2 bounds, ResizeListener2 listener);

   void setX(double x);

   boolean isHovered();
}
