import com.google.gson.JsonObject;

import java.awt.Color;
import java.nio.IntBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;

public class DraggableWindow extends GlowPanel implements Toggleable2, Toggleable, Named {
   private boolean selected;
   private final GlowPanel contentPanel;
   private final GlowPanel titleBar;
   private final Bounds2 scissorRect = new Bounds2(0.0D, 0.0D, 0.0D, 0.0D);
   private WorldScene optionsMenu;
   private final Button dragHandle;
   private ColoredLabel2 highlightButton;
   private final TextLabel titleLabel;
   private static int[] viewport;
   private boolean active = true;
   private boolean locked;
   private final List entries = new ArrayList();
   private final GlowPanel itemPanel;
   private final Button collapseButton;
   private final GlowPanel clipPanel;
   private boolean pinned;
   private final ColoredLabel titleText;
   private final int invalidIndex = -1;
   protected static final int defaultMode = 0;
   private boolean draggable;
   private boolean visible = false;
   private final boolean withOptions;

   public void applyJson(JsonObject json) {
      if (json.get(Strings.getString(362)) != null && !json.get(Strings.getString(363)).isJsonNull()) {
         this.setX(json.get(Strings.getString(364)).getAsDouble());
      }

      if (json.get(Strings.getString(365)) != null && !json.get(Strings.getString(366)).isJsonNull()) {
         this.setY(json.get(Strings.getString(367)).getAsDouble());
      }

      if (json.get(Strings.getString(368)) != null && !json.get(Strings.getString(369)).isJsonNull()) {
         this.setEnabled(json.get(Strings.getString(370)).getAsBoolean());
      }

      if (json.get(Strings.getString(371)) != null && !json.get(Strings.getString(372)).isJsonNull() && this.getOptionsMenu() != null) {
         this.getOptionsMenu().setActive(json.get(Strings.getString(373)).getAsBoolean());
      }

      if (json.get(Strings.getString(374)) != null && !json.get(Strings.getString(375)).isJsonNull()) {
         this.setHighlighted(json.get(Strings.getString(376)).getAsBoolean());
      }

      if (json.get(Strings.getString(377)) != null && !json.get(Strings.getString(378)).isJsonNull() && this.optionsMenu != null) {
         this.optionsMenu.getHeader().setActive(!json.get(Strings.getString(379)).getAsBoolean());
      }

   }

   @Override
   public void layout() {
      super.layout();
      if (this.isEnabled2()) {
         double newX = this.getX() + this.getOffsetX();
         double newY = this.getY() + this.getOffsetY();
         // while key 160 is held, a move that would overlap another visible window is dropped
         if (KeyUtil.isKeyDown(160)) {
            Iterator iterator = Client.game.getScene().getWindows().iterator();

            while(iterator.hasNext()) {
               DraggableWindow other = (DraggableWindow)iterator.next();
               if (other.isVisible() && !other.equals(this) && newX + this.getWidth() >= other.getX() && newX <= other.getX() + other.getWidth() && newY + this.getHeight() >= other.getY() && newY <= other.getY() + other.getHeight()) {
                  return;
               }
            }
         }

         this.setX(newX);
         this.setY(newY);
      }

   }

   public void onIdle() {
   }

   public static void setViewport(int[] newViewport) {
      viewport = newViewport;
   }

   public double clampX() {
      double maxX = this.getMaxX();
      double minX = this.getLeftLimit();
      if (this.getX() < minX) {
         return minX;
      } else {
         return this.getX() > maxX ? maxX : this.getX();
      }
   }

   public void snapX() {
      if (this.isBeyondMaxX()) {
         this.setX(this.clampX());
      }

   }

   public void snapY() {
      if (this.isBeyondMaxY()) {
         this.setY(this.clampY());
      }

   }

   @Override
   public String getName() {
      return this.getTitleLabel().getDisplayText();
   }

   @Override
   public boolean isEnabled() {
      return !this.itemPanel.isVisible();
   }

   public void onClick(int mouseX, int mouseY, int button) {
   }

   public Color blendChildColors(Color color, boolean flag) {
      if (this.getChildren().size() <= 0) {
         return color;
      } else {
         float[] hsb = new float[3];
         float hue = Color.RGBtoHSB(color.getRed(), color.getGreen(), color.getBlue(), hsb)[0];
         return this.blendColor(color, this, flag, hue);
      }
   }

   public boolean applyBounds() {
      this.isBeyondMaxX();
      this.isBeyondMaxY();
      return true;
   }

   public void setDraggable(boolean draggable) {
      this.draggable = draggable;
   }

   @Override
   public void setEnabled3(boolean enabled) {
      super.setEnabled3(enabled);
      Iterator children = this.getItemPanel().getChildren().iterator();

      while(children.hasNext()) {
         ColorScheme child = (ColorScheme)children.next();
         Iterator listeners = child.getEntries2().iterator();

         while(listeners.hasNext()) {
            FlagListener listener = (FlagListener)listeners.next();
            listener.onFlagChanged(enabled);
         }
      }

   }

   @Override
   public boolean isEnabled2() {
      return this.visible;
   }

   public double getTopLimit() {
      return -(this.getTitleLabel().getHeight() * 0.75D);
   }

   public boolean isPinned() {
      return this.pinned;
   }

   public Button getDragHandle() {
      return this.dragHandle;
   }

   public double getLeftLimit() {
      return -(this.getWidth() * 0.75D);
   }

   public Color blendColor(Color color, ColorScheme element, boolean flag, float hue) {
      ArrayList children = new ArrayList();
      if (element instanceof ExpandablePanel) {
         children.addAll(((ExpandablePanel)element).getInnerPanel().getChildren());
      } else if (element instanceof DraggableWindow) {
         children.addAll(((DraggableWindow)element).getItemPanel().getChildren());
      } else if (element instanceof ScrollableBox) {
         children.addAll(((ScrollableBox)element).getContent().getChildren());
      } else if (element instanceof LayoutData) {
         children.addAll(((LayoutData)element).getChildren());
      }

      float[] hsb;
      if (element instanceof ExpandablePanel) {
         hsb = new float[3];
         hsb = Color.RGBtoHSB(color.getRed(), color.getGreen(), color.getBlue(), hsb);
         element.setColor(ColorUtil.withHsb(hue, hsb[1], hsb[2]));
         if (((ExpandablePanel)element).isEnabled()) {
            return color;
         }
      }

      if (!children.isEmpty()) {
         if (element.isFocused() || element instanceof ScrollableBox) {
            hsb = new float[3];
            hsb = Color.RGBtoHSB(color.getRed(), color.getGreen(), color.getBlue(), hsb);
            Color current = color;
            Iterator iterator = children.iterator();

            while(iterator.hasNext()) {
               ColorScheme child = (ColorScheme)iterator.next();
               if (child.isFocused()) {
                  // step the hue for each focused child, wrapping below zero
                  hue -= 0.025F;
                  if (hue <= 0.0F) {
                     hue = 1.0F + hue;
                  }

                  hsb[0] = hue;
                  current = Color.getHSBColor(hue, hsb[1], hsb[2]);
                  child.setColor(current);
               }

               current = this.blendColor(current, child, flag, hue);
            }

            return current;
         } else {
            return color;
         }
      } else {
         return color;
      }
   }

   public JsonObject toJson() {
      JsonObject json = new JsonObject();
      json.addProperty(Strings.getString(380), this.getTitleLabel().getDisplayText());
      json.addProperty(Strings.getString(381), this.getX());
      json.addProperty(Strings.getString(382), this.getY());
      json.addProperty(Strings.getString(383), this.isEnabled());
      json.addProperty(Strings.getString(384), this.isVisible());
      if (this.withOptions) {
         json.addProperty(Strings.getString(385), this.hasOptions());
      }

      if (this.optionsMenu != null) {
         json.addProperty(Strings.getString(386), !this.optionsMenu.getHeader().isActive());
      }

      return json;
   }

   @Override
   public void render(boolean flag) {
      if (this.isVisible()) {
         Iterator iterator = this.getChildren().iterator();

         while(iterator.hasNext()) {
            ColorScheme child = (ColorScheme)iterator.next();
            if (child.equals(this.clipPanel)) {
               if (this.draggable) {
                  RenderUtil.setScissor(0.0D, this.getY(), 999999.0D, this.clipPanel.getHeight() + this.titleBar.getHeight());
               }

               // read back the current scissor box before drawing the clipped content
               IntBuffer buffer = BufferUtils.createIntBuffer(16);
               GlHelper.glGetIntegerv(GL11.GL_SCISSOR_BOX, buffer);
               this.scissorRect.setRectX(buffer.get());
               this.scissorRect.setRectY(buffer.get());
               this.scissorRect.setRectWidth(buffer.get());
               this.scissorRect.setRectHeight(buffer.get());
               this.clipPanel.render(flag);
               GL11.glDisable(GL11.GL_SCISSOR_TEST);
               continue;
            }

            child.render(flag);
         }
      }

      if (this.isVisible()) {
         if (this.titleBar.isVisible()) {
            RenderUtil.resetScissor();
         }

         this.titleBar.setEnabled3(true);
      }

   }

   public boolean isBeyondMaxX() {
      double maxX = this.getMaxX();
      return this.getX() > maxX;
   }

   public boolean isLocked() {
      return this.locked;
   }

   public void show() {
      this.setEnabled2(true);
   }

   public static int[] getViewport() {
      return viewport;
   }

   @Override
   public void setEnabled2(boolean enabled) {
      this.visible = enabled;
   }

   public GlowPanel getTitleBar() {
      return this.titleBar;
   }

   public void setHighlighted(boolean highlighted) {
      this.selected = highlighted;
      this.highlightButton.setFillColor(Color.WHITE);
   }

   private void drawOutline() {
      GL11.glEnable(GL11.GL_BLEND);
      GL11.glDisable(GL11.GL_TEXTURE_2D);
      GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
      GL11.glColor4f(0.15F, 0.15F, 0.15F, 0.3F);
      GL11.glLineWidth(1.0F);
      GL11.glEnable(GL11.GL_LINE_SMOOTH);
      GL11.glBegin(GL11.GL_LINE_LOOP);
      GL11.glVertex2d(this.titleBar.getX(), this.titleBar.getY());
      GL11.glVertex2d(this.titleBar.getX() + this.titleBar.getWidth(), this.titleBar.getY());
      GL11.glVertex2d(this.titleBar.getX() + this.titleBar.getWidth(), this.titleBar.getY() + this.titleBar.getHeight());
      GL11.glVertex2d(this.titleBar.getX(), this.titleBar.getY() + this.titleBar.getHeight());
      GL11.glEnd();
      GL11.glDisable(GL11.GL_LINE_SMOOTH);
      GL11.glEnable(GL11.GL_TEXTURE_2D);
      GL11.glDisable(GL11.GL_BLEND);
   }

   public double getMaxX() {
      return DisplayUtil.getScaledWidth() - this.getWidth() * 0.25D;
   }

   public GlowPanel getItemPanel() {
      return this.itemPanel;
   }

   public List getEntries() {
      return this.entries;
   }

   public boolean isBeyondMaxY() {
      double minY = this.getTopLimit();
      double maxY = this.getMaxY();
      return this.getY() < minY || this.getY() > maxY;
   }

   static void clinitProxy() {
      if (getViewport() != null) {
         setViewport(new int[4]);
      }

   }

   @Override
   public void setWidth(double width) {
      super.setWidth(width);
      if (this.clipPanel.getWidth() != 0.0D) {
         width = this.clipPanel.getWidth();
      }

      this.titleLabel.setWidth(width - this.contentPanel.getWidth());
   }

   public boolean initOptions() {
      this.optionsMenu = new WorldScene(this);
      return true;
   }

   @Override
   public boolean onMouseDown(int mouseX, int mouseY, int button) {
      this.dragHandle.onMouseDown(mouseX, mouseY, button);
      return super.onMouseDown(mouseX, mouseY, button);
   }

   public void setLocked(boolean locked) {
      this.locked = locked;
   }

   public ColorScheme addItem(ColorScheme item) {
      this.itemPanel.addChild(item);
      return item;
   }

   public double getMaxY() {
      return DisplayUtil.getScaledHeight() - this.getTitleLabel().getHeight() * 0.5D;
   }

   @Override
   public void setEnabled(boolean enabled) {
      this.itemPanel.setEnabled3(!enabled);
      this.clipPanel.setEnabled3(this.itemPanel.isVisible());
      Iterator children = this.getItemPanel().getChildren().iterator();

      while(children.hasNext()) {
         ColorScheme child = (ColorScheme)children.next();
         Iterator listeners = child.getEntries2().iterator();

         while(listeners.hasNext()) {
            FlagListener listener = (FlagListener)listeners.next();
            listener.onFlagChanged(!enabled);
         }
      }

      this.collapseButton.getLabel().setDisplayText(this.isEnabled() ? Strings.getString(360) : Strings.getString(361));
   }

   public void setPinned(boolean pinned) {
      this.pinned = pinned;
   }

   public WorldScene getOptionsMenu() {
      return this.optionsMenu;
   }

   @Override
   public void setHeight(double height) {
      super.setHeight(height);
      this.titleBar.setHeight(height);
      this.titleText.setHeight(height);
      this.titleLabel.setHeight(height);
      this.contentPanel.setConstraints(new Constraints(0.0D, 0.0D, 1, 2, new Insets((int)(height - 10.0D) / 2, 0, 0, 2)));
   }

   public DraggableWindow(String title, boolean withOptions) {
      super(false);
      this.active = true;
      this.visible = false;
      this.selected = false;
      this.draggable = true;
      this.withOptions = withOptions;
      Color background = new Color(30, 30, 30, 240);
      this.setConstraints(new Constraints(0.0D, 0.0D, 2, 1, new Insets(0, 0, 0, 0)));
      this.titleBar = new GlowPanel(true);
      this.titleBar.setColor(background);
      this.titleBar.setConstraints(new Constraints(0.0D, 0.0D, 1, 3, new Insets(0, 0, 0, 0)));
      this.titleLabel = new TextLabel(title, Align.PRIMARY, 1.0D);
      this.titleLabel.setParent(this.titleBar);
      String displayText = this.titleLabel.getDisplayText();
      this.titleBar.addChild(this.titleText = new ColoredLabel(displayText, 0.4F, true));
      this.titleText.setOffsetY(3.0F);
      this.titleText.setOffsetX(3.0F);
      this.titleBar.addChild(this.titleLabel);
      this.contentPanel = new GlowPanel(false);
      this.contentPanel.setConstraints(new Constraints(1.0D, 0.0D, 1, 2, new Insets(5, 0, 0, 2)));
      this.titleBar.addChild(this.contentPanel);
      if (this.withOptions) {
         this.highlightButton = new ColoredLabel2(Strings.getString(358), 10.0F, 10.0F, 0.9F, false);
         this.highlightButton.setHandler(new EmptyActionListener(this));
         this.highlightButton.setHeight(10.0D);
         this.highlightButton.setWidth(10.0D);
         this.contentPanel.addChild(this.highlightButton);
         this.contentPanel.layout();
      }

      this.collapseButton = new Button(Strings.getString(359), false);
      this.collapseButton.setHandler(new CollapseListener(this));
      this.collapseButton.setHeight(10.0D);
      this.collapseButton.setWidth(10.0D);
      this.contentPanel.addChild(this.collapseButton);
      this.contentPanel.layout();
      this.titleBar.setBounds(null, new BoundsListener(this));
      this.clipPanel = new GlowPanel(false);
      this.clipPanel.setConstraints(new Constraints(0.0D, 0.0D, 1, 1, new Insets(0, 0, 0, 0)));
      this.itemPanel = new GlowPanel(true);
      this.itemPanel.setColor(background);
      this.itemPanel.setBounds(this.itemPanel.getDimensions(), null);
      this.clipPanel.addChild(this.itemPanel);
      this.addChild(this.titleBar);
      this.addChild(this.clipPanel);
      this.setEnabled(true);
      this.dragHandle = new Button(this.getName(), true);
      this.dragHandle.setHandler(new OptionsListener(this));
   }

   public ColorScheme[] addItems(ColorScheme[] items) {
      for (ColorScheme item : items) {
         this.itemPanel.addChild(item);
      }

      return items;
   }

   public double clampY() {
      double minY = this.getTopLimit();
      double maxY = this.getMaxY();
      if (this.getY() < minY) {
         return minY;
      } else {
         return this.getY() > maxY ? maxY : this.getY();
      }
   }

   public TextLabel getTitleLabel() {
      return this.titleLabel;
   }

   protected boolean isOnRightHalf() {
      return this.getX() >= DisplayUtil.getWindow().getWindowWidth() / 2.0D;
   }

   public boolean hasOptions() {
      return this.selected && this.withOptions;
   }

   public void setCollapsible(boolean collapsible) {
      if (this.contentPanel.hasChild(this.collapseButton)) {
         this.contentPanel.removeChild(this.collapseButton);
         this.contentPanel.layout();
      }

      this.active = collapsible;
   }
}
