/*
 * Keeps one static, ordered list of screen nodes and drives their ticking, layout, drawing and
 * mouse routing in two modes picked by isEditMode. In edit mode, renderWindows lays out every node
 * in the list, and clicks are tested from the end of the list back to the front. Otherwise,
 * updateUnfocused lays out and draws the windows of the current ModuleGroup, and clicks go to
 * those windows. Nodes queued in pendingChildren leave the list only at the start of the next
 * edit-mode frame. initModules must fill the list before layoutPanels or placeModule can use its
 * snapshot. setupComponents must set the groups before focus or group switching runs, and the
 * constructor must set instance before the static helpers that read it are called.
 */
import com.google.common.collect.ImmutableList;

import java.awt.Color;
import java.awt.Point;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.lwjgl.opengl.GL11;

/**
 * Screen module whose constructor creates and registers its settings, and whose static members
 * hold the node list shared by every caller.
 */
public class ModuleScreen extends Module2 {
   /** Set when the item lists changed; the list items clear it once they have caught up. */
   public static boolean dirty;
   /**
    * Setting names come from the class's simple name plus a digit, so each of the three options
    * and the three boolean settings gets a distinct name.
    */
   public final ToggleOption3 idle = new ToggleOption3(ModuleScreen.class.getSimpleName() + 1);
   private final ToggleOption3 busy = new ToggleOption3(ModuleScreen.class.getSimpleName() + 2);
   /**
    * idle is passed both before and inside the option list, the same shape used for themeChoice
    * and layoutMode in the constructor.
    */
   public final MultiChoiceSetting state = MultiChoiceSetting.createSimpleChoice(this, ModuleScreen.class.getSimpleName() + 3, this.idle, this.idle, this.busy);
   public final BooleanSetting config = BooleanSetting.create(this, ModuleScreen.class.getSimpleName() + 4, true);
   public final BooleanSetting notificationsEnabled = BooleanSetting.create(this, ModuleScreen.class.getSimpleName() + 5, true);
   public final BooleanSetting friendsSetting = BooleanSetting.create(this, ModuleScreen.class.getSimpleName() + 6, true);
   /**
    * Read from Client.instance while the field is initialised, so the client instance must already
    * exist when this screen is constructed.
    */
   public final NetworkManager connection = Client.instance.getNetworkManager();
   /**
    * placeModule adds each module it positions here and skips modules already present, so a module
    * is auto-placed at most once.
    */
   private static HashSet placedModules;
   private final boolean legacyMode = false;
   /**
    * Written through setOpening; onToggle clears it on the path that restores the HUD flag.
    */
   private boolean opening;
   public BooleanSetting boolOption;
   public final ChoiceOption optionCompact;
   public final ChoiceOption openAnimation;
   public final ChoiceOption optionExpanded;
   public MultiChoiceSetting displayMode;
   public final ChoiceOption optionStacked;
   public final ChoiceOption optionFlow;
   public MultiChoiceSetting layoutMode;
   private static boolean panelsInitialized;
   public BooleanSetting showHud;
   public BooleanSetting autoHide;
   public BooleanSetting expandToggle;
   public BooleanSetting showBorders;
   public BooleanSetting showGrid;
   public BooleanSetting snapToGrid;
   public BooleanSetting showSelectionBox;
   public BooleanSetting showGuides;
   public SliderSetting2 scaleSlider;
   public MultiChoiceSetting themeChoice;
   public ModuleGroup hudGroup;
   private ModuleGroup mainGroup;
   private ModuleGroup defaultGroup;
   private ModuleGroup settingsGroup;
   public ModuleGroup overlayGroup;
   /**
    * Written by updateHoveredComponent with the topmost shown, hoverable window of the current
    * group; kept as is when no window qualifies.
    */
   private DraggableWindow hoveredComponent;
   /**
    * Filled by setHoveredComponent and used once by handleMouseClick: when the pressed window is a
    * ContainerGroup, this window is moved to the front instead, and the field is then cleared.
    */
   private DraggableWindow pendingHover;
   /**
    * Written only by setOpen and read by isHovered.
    */
   private boolean hovered;
   /**
    * Text field that currently holds input focus; onPanelChanged removes focus from it when a
    * different field reports a change.
    */
   private TextInputField currentPanel;
   /**
    * Null until setupComponents runs, which starts it at defaultGroup; setCurrentGroup and
    * isEditMode both depend on it.
    */
   private ModuleGroup currentGroup;
   /**
    * Set in the constructor; renderSelectionBox, setPendingModule, updateSettingsOf and
    * renderBackground dereference it, so they need a constructed screen.
    */
   public static ModuleScreen instance;
   private static final boolean debugMode = true;
   /**
    * When non-null, laid out after all nodes and panel nodes in renderWindows.
    */
   public static FloatingPanel floatingPanel;
   /**
    * Wrapper panels queued for removal from modules; renderWindows removes them all and clears the
    * queue at the start of the next edit-mode frame.
    */
   public static ArrayList pendingChildren;
   /**
    * The node most recently moved to the end of modules by onOpen.
    */
   private static BaseNode lastModule;
   public static boolean overlayEnabled;
   /**
    * Set by setPendingModule; the next onOpen moves it to the end of modules and then clears it.
    */
   private BaseNode pendingModule;
   public static ServerListPanel serverListPanel;
   /**
    * Gets each edit-mode click before any node in modules; onTick drops it once it is no longer
    * visible.
    */
   public static Widget activeModule;
   /**
    * Immutable snapshot taken at the end of initModules; layoutPanels and placeModule iterate it,
    * so nodes added later by createChild are never auto-placed, and placeModule does nothing while
    * it is null.
    */
   private static ImmutableList sortedModules;
   private static String layoutName;
   private boolean animating;
   public static ItemListPanel clickGuiModule;
   /**
    * Hue in the range 0 to 1 stepped by getRainbowColor; updateBaseHue resets it from the accent
    * colour in every edit-mode frame.
    */
   private float baseHue;
   /**
    * When set, the next renderWindows calls pack on every node and then clears the flag.
    */
   boolean needsRelayout;
   /**
    * Gates renderAll's background drawing, and while false, onKey and onChange cancel the events
    * they receive.
    */
   public boolean enabled;
   private static final int DEFAULT_COLUMNS = 2;
   /**
    * Filled lazily by getModule; a cached entry is returned without checking that it is still in
    * modules.
    */
   private static HashMap moduleCache;
   public static Color fallbackColor;
   /**
    * List order is draw order: later nodes are drawn over earlier ones and are reached first when
    * clicks walk the list in reverse. A CopyOnWriteArrayList lets nodes be added or removed while
    * other code iterates it.
    */
   private static List modules;
   private static List listeners;
   /**
    * Screen size from the previous renderFrame; a change in width or height triggers
    * repositionWindows.
    */
   private static Bounds2 lastScreenSize;
   /**
    * HUD flag saved when onToggle takes the path that hides the HUD, and written back on the other
    * path.
    */
   private boolean savedHudState;
   public static CategoryPanel mainCallback;
   public int tickCounter;
   /**
    * Label that renderSelectionBox outlines; clearFocusIfMatches deselects it and clears this
    * field.
    */
   private static TextLabel focusedComponent;

   public static void setFocusedComponent(TextLabel component) {
      focusedComponent = component;
   }

   /**
    * renderBackground checks this on instance before drawing any nodes.
    */
   public boolean isActive() {
      return this.enabled;
   }

   @Override
   public void onOpen(ScreenEvent event) {
      // Removing before adding leaves the node in the list once, at the end, so it draws on top
      // and is hit first. For example, [A, B, C] with pending A becomes [B, C, A].
      if (this.pendingModule != null) {
         modules.remove(this.pendingModule);
         modules.add(this.pendingModule);
         lastModule = this.pendingModule;
         this.pendingModule = null;
      }

      // The flag is static, so slider counts and panels are set up once per class, not once per
      // opening.
      if (!panelsInitialized) {
         updateSliders();
         PanelRegistry.reloadPanels();
         panelsInitialized = true;
      }

   }

   @Override
   public void onClose(ScreenEvent event) {
   }

   /**
    * Edit mode draws the whole node list; otherwise only the current group's windows are laid out,
    * with their drag handles. The renderer is flushed in both cases.
    */
   public void renderScreen() {
      if (this.isEditMode()) {
         this.renderWindows();
      } else {
         this.updateUnfocused();
      }

      Client.instance.getRenderer().flush();
   }

   /**
    * Rebuilds the node list from scratch. Extra widgets go in first, so every panel added below
    * draws over them and is hit before them.
    */
   public static void initModules() {
      modules.clear();
      addExtraModules();
      // The static references are assigned as the nodes are added, so the lookups used by other
      // members point at these same instances.
      modules.add(serverListPanel = new ServerListPanel());
      modules.add(clickGuiModule = new ItemListPanel());
      modules.add(new Outer());
      modules.add(new ClientHost());
      modules.add(mainCallback = new CategoryPanel(Category.PINK));
      modules.add(new CategoryPanel(Category.GREEN));
      modules.add(new CategoryPanel(Category.LIGHT_BLUE));
      modules.add(new CategoryPanel(Category.CYAN));
      modules.add(new CategoryPanel(Category.GOLD));
      modules.add(new CategoryPanel(Category.RED));
      modules.add(new PanelRegistry());
      modules.add(new ChildContainerPanel());
      modules.add(new ScrollPanel());
      modules.add(new HomeScreen());
      modules.add(new TurretPanel());
      modules.add(new ArmorPanel());
      modules.add(new HullConfigPanel());
      modules.add(new DuelTrackerPanel());
      modules.add(new SettingsPanel());
      modules.add(new ListedModuleD());
      modules.add(new ModuleInfoPanel());
      modules.add(new TogglePanel());
      modules.add(new ChannelPanel());
      modules.add(new SearchPanel());
      modules.add(new RegionSelectPanel());
      modules.add(new ShieldNode());
      modules.add(new StatusBarNode());
      modules.add(new DecoyEntity());
      modules.add(new GameScreen());
      // The snapshot is taken after every add, so it holds exactly the nodes created in this
      // method.
      sortedModules = ImmutableList.copyOf(modules);
   }

   /**
    * Appends the children of each node in list order into a new list; the nodes themselves are not
    * included.
    */
   public static ArrayList getAllModuleComponents() {
      ArrayList list = new ArrayList();

      BaseNode module;
      // The loop's update clause runs addAll after each next call, so every node's children are
      // appended exactly once.
      for(Iterator iterator = modules.iterator(); iterator.hasNext(); list.addAll(module.getChildren())) {
         module = (BaseNode)iterator.next();
      }

      return list;
   }

   public void updateHoveredComponent() {
      List components = this.getComponentsCopy();
      // Reversing puts the last window of the group, which is drawn on top, first in the search.
      Collections.reverse(components);

      DraggableWindow component;
      for(Iterator iterator = components.iterator(); iterator.hasNext(); ) {
         component = (DraggableWindow)iterator.next();
         if (component.isShown() && component.isHoverable()) {
            this.hoveredComponent = component;
            break;
         }
      }

   }

   /**
    * From the hud or overlay group it returns to the default group and then may disable blur. From
    * the default group it only checks blur. From any other group it returns to the default group,
    * marks the UI focused and returns before the blur check.
    */
   public void updateFocus() {
      ModuleRegistry.themePanel.clearLastColor();
      clearFocusIfMatches(focusedComponent);
      if (!this.currentGroup.equals(this.hudGroup) && !this.currentGroup.equals(this.overlayGroup)) {
         if (!this.currentGroup.equals(this.defaultGroup)) {
            this.showDefaultGroup();
            Client.instance.setUiFocused(true);
            return;
         }
      } else {
         this.showDefaultGroup();
      }

      // The showHud value is read from the instance registered with the module manager, not from
      // this object.
      if (((ModuleScreen) Client.instance.getModuleManager().getModule(ModuleScreen.class)).showHud.getValue()) {
         BlurController.getInstance().disable();
      }

   }

   @Override
   public void onToggle() {
      super.onToggle();
      // Only acts when no screen is open or the open screen is of the screen type; otherwise only
      // the superclass toggle runs.
      if (GameWrapper.getScreenHolder().getValue() == null || GameWrapper.getScreenHolder().isInstanceOf(EntityFlag.SCREEN_TYPE)) {
         if (this.isEnabled()) {
            GameWrapper.showCursor();
            // Saving before clearing lets the disabling path restore the player's own HUD setting.
            this.savedHudState = GameWrapper.getGameSettings().getHudFlag();
            GameWrapper.getGameSettings().setHudFlag(false);
            this.enabled = false;
         } else {
            GameWrapper.getGameSettings().setHudFlag(this.savedHudState);
            this.enabled = true;
            this.setOpening(false);
         }

      }
   }

   @Override
   public void onKey(KeyEvent event) {
      super.onKey(event);
      // While enabled is false, every key event is cancelled. The cancel comes after the key
      // check, so the key that closes the screen is swallowed too.
      if (!this.enabled) {
         // escape closes the screen
         if (event.getKeyCode() == 27 && event.isPressed()) {
            this.enabled = true;
            this.setToggled(false);
            GameWrapper.grabCursor();
         }

         event.setCancelled(true);
      }

   }

   public void setOpening(boolean val) {
      this.opening = val;
   }

   public void updateColors(ScreenEvent event) {
      Client.instance.getSettings().accentColor.updateRainbow();
   }

   /**
    * Each call moves the hue down by 0.03 and wraps below zero. For example, 0.02 becomes -0.01,
    * and then 1.0 - 0.01 gives 0.99. When rainbow mode is off, the accent colour's target colour
    * is returned and the hue stays as it is.
    */
   public Color getRainbowColor() {
      if (Client.instance.getSettings().accentColor.isEnabled()) {
         this.baseHue = (float)((double)this.baseHue - 0.03D);
         if (this.baseHue <= 0.0F) {
            this.baseHue = 1.0F - -this.baseHue;
         }

         // Saturation 0.9 and brightness 1.0 are fixed, so only the hue changes between calls.
         return ColorUtil.fromHsb(this.baseHue, 0.9F, 1.0F);
      } else {
         return Client.instance.getSettings().accentColor.getTargetColor();
      }
   }

   /**
    * Hidden nodes are skipped entirely; visible floating nodes are positioned before layout runs.
    */
   private void layoutModule(BaseNode module, List modules) {
      if (module.isVisible()) {
         if (module.isFloating()) {
            boolean isFirstFloating = true;
            Iterator iterator = modules.iterator();

            while(iterator.hasNext()) {
               BaseNode other = (BaseNode)iterator.next();
               if (other.equals(module)) {
                  break;
               }

               if (other.isVisible() && other.isFloating()) {
                  isFirstFloating = false;
               }
            }

            module.positionFloating();
         }

         module.layout();
      }
   }

   /**
    * The child leaves its parent's children at once, but its removal from modules waits for the
    * next renderWindows call.
    */
   public static void removeChild(WrapperPanel child) {
      pendingChildren.add(child);
      child.getWrappedNode().getChildren().remove(child);
   }

   public TextInputField getCurrentPanel() {
      return this.currentPanel;
   }

   /**
    * Needs instance; draws nothing unless a focused label exists, the selection box setting is on,
    * and the label is shown.
    */
   public static void renderSelectionBox() {
      if (focusedComponent != null && instance.showSelectionBox.getValue() && focusedComponent.isShown()) {
         GL11.glPushMatrix();
         // The 300 offset along z is undone by the pop, so the outline and the label drawn again
         // here do not shift anything drawn later.
         GL11.glTranslated(0.0D, 0.0D, 300.0D);
         // The outline grows the label by 1 on the left, 4 on the right and 2 above and below. A
         // label at (10, 20) of size 50 by 8 gets an outline from (9, 18) to (64, 30).
         RenderUtil.drawOutline(focusedComponent.getX() - 1.0D, focusedComponent.getY() - 2.0D, focusedComponent.getX() + focusedComponent.getWidth() + 4.0D, focusedComponent.getY() + focusedComponent.getHeight() + 2.0D, 0.0D, 0.0D, 0.0D, 0.8D);
         focusedComponent.render(true);
         GL11.glPopMatrix();
      }

   }

   /**
    * The first matching instanceof branch wins, so a subtype checked after its supertype would get
    * the supertype's widget. Unknown types are logged and return null, which callers must handle.
    */
   public static Widget wrapComponent(Setting component) {
      Widget widget = null;
      if (component instanceof BooleanSetting) {
         widget = new Backdrop((BooleanSetting) component);
      } else if (component instanceof MultiChoiceSetting) {
         widget = new ToggleWidget((MultiChoiceSetting) component);
      } else if (component instanceof SliderSetting2) {
         widget = new NumberSlider((SliderSetting2) component);
      } else if (component instanceof RangeSetting) {
         widget = new DualRangeSlider((RangeSetting) component);
      } else if (component instanceof ColorSetting) {
         widget = new ColorAdjustPanel((ColorSetting) component);
      } else if (component instanceof BaseOption) {
         widget = new StatusRowPanel((BaseOption) component);
      } else if (component instanceof DelegatedSetting) {
         widget = new DelegatedPanel((DelegatedSetting) component);
      } else if (component instanceof ToggleOption2) {
         widget = new StatusIconPanel((ToggleOption2) component);
      } else if (component instanceof MapSetting) {
         widget = new ActionHost((MapSetting) component);
      } else if (component instanceof DataOption) {
         widget = new LabeledBarModule((DataOption) component);
      } else {
         Client.logWarning(Strings.get(513) + component.getClass().getSimpleName());
      }

      return widget;
   }

   public static BaseNode getLastModule() {
      return lastModule;
   }

   /**
    * childType must have a public constructor taking two Widget2 arguments. The wrapper goes to
    * the end of modules, so it draws on top, and into the parent's child container. Any failure,
    * including checked reflection exceptions, is rethrown unchanged.
    */
   public static WrapperPanel createChild(Widget parent, Widget child, Class childType) {
      try {
         WrapperPanel wrapper = (WrapperPanel)childType.getConstructor(Widget2.class, Widget2.class).newInstance(parent, child);
         modules.add(wrapper);
         parent.getChildContainer().getChildren().add(wrapper);
         return wrapper;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public boolean isEditMode() {
      // Always false while the hud or overlay group is current. Otherwise true when layoutMode is
      // still null, as it is partway through the constructor, or when the flow option is selected;
      // for example, the default group with the stacked option gives false.
      return this.getCurrentGroup() != null && (this.getCurrentGroup().equals(this.hudGroup) || this.getCurrentGroup().equals(this.overlayGroup)) ? false : this.layoutMode == null || this.layoutMode.getSelectedChoice().equals(this.optionFlow);
   }

   public ModuleGroup getCurrentGroup() {
      return this.currentGroup;
   }

   public static void setLayoutName(String name) {
      layoutName = name;
   }

   public void moveToFront(DraggableWindow component) {
      // Pinned windows and windows outside the current group are left alone. Moving a window to
      // the end makes it draw last and be hit first by the reversed click walk.
      if (!(component instanceof PinnedWindow) && this.currentGroup != null && this.currentGroup.getModules() != null) {
         List groupModules = this.currentGroup.getModules();
         if (!groupModules.contains(component)) {
            return;
         }

         groupModules.remove(component);
         groupModules.add(component);
      }

   }

   public void setEnabled(boolean value) {
      this.enabled = value;
   }

   public void setCurrentPanel(TextInputField currentPanel) {
      this.currentPanel = currentPanel;
   }

   private void renderModules() {
      // Edit mode draws the static part of every visible, currently active node in list order.
      if (this.isEditMode()) {
         for(Iterator iterator = modules.iterator(); iterator.hasNext(); ) {
            BaseNode module = (BaseNode)iterator.next();
            boolean pendingRegion = RegionSelectPanel.pendingRegions.contains(module) && module.isActiveNow();
            if (module.isVisible() && module.isActiveNow()) {
               module.renderStatic();
            }
         }
      } else {
         // Otherwise the window manager's list is walked: windows with options render, and theme
         // panels without options apply their theme instead.
         Iterator iterator = Client.instance.getWindowManager().getModuleList().iterator();

         while(iterator.hasNext()) {
            DraggableWindow window = (DraggableWindow)iterator.next();
            if (window.hasOptions()) {
               window.render(true);
            } else if (window instanceof ThemePanel) {
               ((ThemePanel)window).applyTheme(true);
            }
         }
      }
   }

   public void handleMouseClick(int x, int y, int button) {
      MouseState state;
      ItemSlot2 slot;
      Iterator handlerIterator;
      ClickHandler handler;

      if (isEditMode()) {
         // The point comes from the current mouse state, not from the x and y arguments. The
         // slot's index and count are then used as the point's coordinates.
         state = RenderUtil.getMouseState();
         slot = new ItemSlot2(state.x, state.y, MouseButton.fromIndex(button));
         if (activeModule != null) {
            activeModule.handleEvent(slot);
         }

         // A copy taken before dispatch, so handlers that change modules do not affect the passes
         // below.
         List reversed = new CopyOnWriteArrayList(modules);
         Collections.reverse(reversed);
         Iterator iterator = reversed.iterator();

         BaseNode module;
         while(iterator.hasNext()) {
            module = (BaseNode)iterator.next();
            // A visible floating panel node on any visible node takes the click, and nothing below
            // it is tried.
            if (module.isVisible() && module.getPanelNode().isVisible() && module.getPanelNode().isFloating()) {
               module.getPanelNode().computeDefaultValues();
               return;
            }
         }

         iterator = reversed.iterator();

         while(iterator.hasNext()) {
            module = (BaseNode)iterator.next();
            if (!module.isVisible()) {
               continue;
            }

            handlerIterator = module.getClickHandlers().iterator();

            while(handlerIterator.hasNext()) {
               handler = (ClickHandler)handlerIterator.next();
               if (handler.contains(new Point(slot.getIndex(), slot.getCount()))) {
                  boolean hit = true;
                  break;
               }
            }
         }

         // The first visible node, from the top down, whose bounds contain the point gets refresh
         // and then the event. LinkedRow nodes that report no support are skipped, and LinkedRows
         // passed over before the hit have dragging cleared.
         iterator = reversed.iterator();

         while(iterator.hasNext()) {
            module = (BaseNode)iterator.next();
            if (!module.isVisible()) {
               continue;
            }

            if (module.getBounds().contains((double)slot.getIndex(), (double)slot.getCount())) {
               if (module instanceof LinkedRow && !((LinkedRow)module).isSupported()) {
                  continue;
               }

               module.refresh();
               module.handleEvent(slot);
               return;
            }

            if (module instanceof LinkedRow) {
               ((LinkedRow)module).setDragging(false);
            }
         }
      } else {
         DraggableWindow clicked = null;
         List components = this.getComponentsCopy();
         Collections.reverse(components);
         Iterator iterator = components.iterator();

         // Every window of the group gets onClick, whatever its position. Only the later
         // mouse-down pass stops at the first window that accepts.
         while(iterator.hasNext()) {
            DraggableWindow comp = (DraggableWindow)iterator.next();
            comp.onClick(x, y, button);
         }

         iterator = components.iterator();

         while(iterator.hasNext()) {
            DraggableWindow comp = (DraggableWindow)iterator.next();
            if (comp.onMouseDown(x, y, button)) {
               clicked = comp;
               break;
            }
         }

         // A press that lands on a ContainerGroup brings the pending hover window forward instead
         // of the container itself.
         if (clicked instanceof ContainerGroup && this.pendingHover != null) {
            this.moveToFront(this.pendingHover);
            this.pendingHover = null;
         } else {
            this.moveToFront(clicked);
         }
      }

   }

   /**
    * Compares canonical class names rather than Class objects. A miss returns null and is not
    * cached, so later lookups scan the list again.
    */
   public static BaseNode getModule(Class moduleClazz) {
      if (moduleCache.containsKey(moduleClazz)) {
         return (BaseNode)moduleCache.get(moduleClazz);
      } else {
         Iterator iterator = modules.iterator();

         BaseNode module;
         do {
            if (!iterator.hasNext()) {
               return null;
            }

            module = (BaseNode)iterator.next();
         } while(!module.getClass().getCanonicalName().equals(moduleClazz.getCanonicalName()));

         moduleCache.put(moduleClazz, module);
         return module;
      }
   }

   public boolean isOpening() {
      return this.opening;
   }

   public void setHoveredComponent(DraggableWindow hoveredComponent) {
      this.pendingHover = hoveredComponent;
   }

   @Override
   public void setupComponents() {
      // Must run before any group switching, because setCurrentGroup and isEditMode read
      // currentGroup. The default group wraps the window manager's list, and catalog entries are
      // appended to it.
      this.currentGroup = this.defaultGroup = new ModuleGroup(Client.instance.getWindowManager().getModuleList());
      this.mainGroup = new ModuleGroup(ModuleRegistry.mainPanel, ModuleRegistry.secondaryPanel, ModuleRegistry.tertiaryPanel);
      this.overlayGroup = new ModuleGroup(ModuleRegistry.overlayPanel);
      this.hudGroup = new ModuleGroup(ModuleRegistry.hudPanel);
      this.settingsGroup = new ModuleGroup(new DraggableWindow[]{ModuleRegistry.settingsPanel});
      this.defaultGroup.getModules().addAll(ModuleRegistry.moduleCatalog.getEntries());
   }

   public static void toggleModule(Class moduleClass, boolean save) {
      // The class must be in modules; otherwise getModule returns null and the call fails. save is
      // passed straight to setVisible.
      BaseNode module = getModule(moduleClass);
      module.setVisible(!module.isVisible(), save);
      module.refresh();
   }

   /**
    * Flips every category panel whose name matches, ignoring case, but only the last one matched
    * is refreshed.
    */
   public static void toggleCategory(String name) {
      BaseNode toggled = null;
      Iterator iterator = modules.iterator();

      while(iterator.hasNext()) {
         BaseNode module = (BaseNode)iterator.next();
         if (module instanceof CategoryPanel && ((CategoryPanel)module).getCategoryName().equalsIgnoreCase(name)) {
            module.setVisible(!module.isVisible());
            toggled = module;
         }
      }

      if (toggled != null) {
         toggled.refresh();
      }
   }

   public void onPanelChanged(TextInputField textComp, boolean focused) {
      // Removes focus from the previously held field when a different one reports; recording the
      // new field is left to setCurrentPanel.
      if (this.currentPanel != null && !this.currentPanel.equals(textComp)) {
         this.currentPanel.setFocused(false);
      }

   }

   @Override
   public void onUpdate() {
   }

   @Override
   public void onFocus() {
      super.onFocus();
      this.updateFocus();
   }

   /**
    * Returns null for objects that are not entities and for the local player. Entities of the item
    * type get the friend colour first, then the enemy colour, each only when its setting is on,
    * and white otherwise; other entity types get null.
    */
   public Color getColorFor(Object player) {
      if (!EntityFlag.ENTITY_TYPE.isInstance(player)) {
         return null;
      } else if (player.equals(GameWrapper.getPlayer())) {
         return null;
      } else {
         EntityWrapper entity = new EntityWrapper(player);
         entity.setSource(GameWrapper.getPlayer());
         if (EntityFlag.ITEM_TYPE.isInstance(player)) {
            return Client.instance.getFriendConfig().isFriend(NameUtil.resolveName(entity)) && Client.instance.getFriendConfig().friendEnabled.getValue() ? Client.instance.getFriendConfig().friendColor.getTargetColor() : (Client.instance.getEnemyConfig().isEnemy(NameUtil.resolveName(entity)) && Client.instance.getEnemyConfig().enemyEnabled.getValue() ? Client.instance.getEnemyConfig().enemyColor.getTargetColor() : Color.WHITE);
         } else {
            return null;
         }
      }
   }

   public ModuleScreen() {
      super(Strings.get(481), 161, 0, Category.WHITE, Strings.get(482));
      this.tickCounter = 0;
      this.showHud = BooleanSetting.create(this, Strings.get(483),true,Strings.get(484));
      this.autoHide = BooleanSetting.create(this, Strings.get(485), false,Strings.get(486));
      this.showGuides = BooleanSetting.create(this, Strings.get(487), true, Strings.get(488));
      // instance is assigned further down, before the first listener is attached, and the
      // listeners receive this screen.
      this.boolOption = new BooleanOption(this, this, Strings.get(489), true);
      this.showSelectionBox = BooleanSetting.create(this, Strings.get(490), true,Strings.get(491));
      this.scaleSlider = SliderSetting2.createSliderWithLabel(this, Strings.get(492), Strings.get(493), "", 0.1D, 1.0D, 10.0D, 0.1D, Strings.get(494));

      this.themeChoice = (MultiChoiceSetting)(MultiChoiceSetting.createSimpleChoice(this, Strings.get(495), Features.FEATURE_A, Features.FEATURE_A, Features.FEATURE_B, Features.FEATURE_C, Features.FEATURE_D, Features.FEATURE_E).withAutoApply(false));
      this.expandToggle = BooleanSetting.create(this, Strings.get(496), true, Strings.get(497));
      this.showBorders = BooleanSetting.create(this, Strings.get(498), false, Strings.get(499));
      this.showGrid = BooleanSetting.create(this, Strings.get(500), true, Strings.get(501));
      this.snapToGrid = BooleanSetting.create(this, Strings.get(502), true, Strings.get(503));
      this.enabled = true;
      this.animating = false;
      this.baseHue = 0.0F;
      instance = this;
      ((Button)this.boolOption.getWidget()).addListener(new ItemListListener(this));
      this.optionCompact = new ChoiceOption(Strings.get(504), 0.8D);
      this.openAnimation = new ChoiceOption(Strings.get(505), 0.8D);
      this.optionExpanded = new ChoiceOption(Strings.get(506), 0.8D);
      // The compact option is both the first option and repeated last; updateSettingsOf compares
      // the selection against openAnimation.
      this.displayMode = MultiChoiceSetting.createChoice(this, Strings.get(507), Strings.get(508), this.optionCompact, this.openAnimation, this.optionExpanded, this.optionCompact);
      this.optionStacked = new ChoiceOption(Strings.get(509), 0.8D);
      this.optionFlow = new ChoiceOption(Strings.get(510), 0.8D);
      // layoutMode is assigned only here, which is why isEditMode treats null as flow.
      this.layoutMode = MultiChoiceSetting.createChoice(this, Strings.get(511), Strings.get(512), this.optionFlow, this.optionFlow, this.optionStacked);
      ((ItemListPanel)this.layoutMode.getWidget()).addListener(new ItemListListener(this));
      // showBorders and showGrid become children of expandToggle and are also passed to
      // addSettings below.
      this.expandToggle.addChildren(this.showBorders);
      this.expandToggle.addChildren(this.showGrid);
      this.addSettings(this.layoutMode, this.showHud, this.autoHide, this.showGuides, this.showSelectionBox, this.expandToggle, this.showBorders, this.showGrid, this.scaleSlider, this.displayMode, this.themeChoice);
   }

   public static String getLayoutName() {
      return layoutName;
   }

   /**
    * Returns a copy so callers can reverse or walk it while the group's own list keeps its order
    * and may change.
    */
   public List getComponentsCopy() {
      CopyOnWriteArrayList copy = new CopyOnWriteArrayList();
      copy.addAll(this.currentGroup.getModules());
      return copy;
   }

   /**
    * For each category panel that is not an ItemListPanel, its slot index becomes the count of its
    * parent ItemListItem, when the parent is one.
    */
   public static void updateSliders() {
      Iterator iterator = modules.iterator();

      while(iterator.hasNext()) {
         BaseNode module = (BaseNode)iterator.next();
         if (module instanceof CategoryPanel && !(module instanceof ItemListPanel)) {
            int index = ((CategoryPanel)module).getSlotIndex();
            if (module.getParentPanel() instanceof ItemListItem) {
               ((ItemListItem)module.getParentPanel()).setCount(index);
            }
         }
      }

   }

   /**
    * Outer must be registered, or the cast of a null lookup fails.
    */
   public boolean isAnyActive() {
      return clickGuiModule.isVisible() || ((Outer) getModule(Outer.class)).isVisible();
   }

   public void onTick(TurnProcessor event) {
      // Only TICK events are handled, so the later check of the event type always holds.
      if (event.getType() != EventType.TICK) {
         return;
      }

      if (GameWrapper.getScreenHolder().getValue() != null) {
         if (event.isStart()) {
            // At the start of a tick with a screen of the screen type open, permission granted and
            // enabled set, the screen switches to the hud group and toggles.
            if (GameWrapper.getScreenHolder().isInstanceOf(EntityFlag.SCREEN_TYPE) && this.getPermissions().isGranted() && this.enabled) {
               this.setCurrentGroup(this.hudGroup);
               this.onToggle();
            } else if (!this.enabled && !this.getPermissions().isGranted()) {
            }
         }
      } else if (!this.enabled && GameWrapper.isWorldLoaded()) {
         this.onToggle();
         return;
      }

      Client.instance.getSettings().refreshSettings();

      if (activeModule != null && !activeModule.isVisible()) {
         activeModule = null;
      }

      Iterator iterator = modules.iterator();

      BaseNode module;
      while(iterator.hasNext()) {
         module = (BaseNode)iterator.next();
         // Each node ticks in list order after the settings refresh, so ticks see current setting
         // values.
         module.tick();
      }

      // The post-increment compares the old value: 20 becomes 21, and then 21 > 20 resets it to 0,
      // so the counter cycles through 22 values.
      if (this.tickCounter++ > 20) {
         this.tickCounter = 0;
      }

      if (event.getType() == EventType.TICK) {
         // Colour animation runs for every enabled ColorSetting from the setting manager, then for
         // those held by each module in the module manager.
         iterator = Client.instance.getSettingManager().getAllSettings().iterator();

         Setting setting;
         while(iterator.hasNext()) {
            setting = (Setting)iterator.next();
            if (setting instanceof ColorSetting) {
               ColorSetting color = (ColorSetting)setting;
               if (color.isEnabled()) {
                  color.animate();
               }
            }
         }

         iterator = Client.instance.getModuleManager().getModuleList().iterator();

         while(iterator.hasNext()) {
            Module2 owner = (Module2)iterator.next();
            Iterator settingIterator = owner.getSettings().iterator();

            while(settingIterator.hasNext()) {
               setting = (Setting)settingIterator.next();
               if (setting instanceof ColorSetting) {
                  ColorSetting color = (ColorSetting)setting;
                  if (color.isEnabled()) {
                     color.animate();
                  }
               }
            }
         }
      }

   }

   public void updateBaseHue() {
      // Converts the accent RGB to HSB and keeps only the hue; pure red gives 0.
      Color c = Client.instance.getSettings().accentColor.getTargetColor();
      float[] hsbVals = new float[3];
      Color.RGBtoHSB(c.getRed(), c.getGreen(), c.getBlue(), hsbVals);
      this.baseHue = hsbVals[0];
   }

   static boolean isAnimating(ModuleScreen screen) {
      return screen.animating;
   }

   /**
    * Returns the value it stored, so the call can be used inside an expression.
    */
   static boolean setAnimating(ModuleScreen screen, boolean animating) {
      screen.animating = animating;
      return animating;
   }

   /**
    * Returns the first node whose title matches, ignoring case; nodes with a null title are
    * skipped, and null is returned when nothing matches.
    */
   public static BaseNode getModuleByName(String name) {
      Iterator iterator = modules.iterator();

      BaseNode module;
      do {
         if (!iterator.hasNext()) {
            return null;
         }

         module = (BaseNode)iterator.next();
      } while(module.getTitle() == null || !module.getTitle().equalsIgnoreCase(name));

      return module;
   }

   /**
    * Places auto-placed, focusable nodes left to right in snapshot order, 2 apart, and wraps to a
    * new row 8 below the tallest node of the row. With a maximum width of 400, a node 200 wide at
    * x 32 ends at 232 and moves x to 234; the next 200-wide node would reach 434, so it wraps to x
    * 24.
    */
   public void layoutPanels() {
      double x = 32.0D;
      double y = 32.0D;
      double rowHeight = 0.0D;
      Iterator iterator = sortedModules.iterator();

      while(iterator.hasNext()) {
         BaseNode module = (BaseNode)iterator.next();
         if (module.isAutoPlaced() && module.canFocus()) {
            // wrap to the next row when the module would leave the screen
            if (x + module.getWidth() > (double)GameWrapper.getResolution().getMaxWidth()) {
               x = 24.0D;
               y += rowHeight + 8.0D;
               rowHeight = 0.0D;
            }

            if (module.getHeight() > rowHeight) {
               rowHeight = module.getHeight();
            }

            // The position is set before pack, and x then advances by the packed width.
            module.setPosX(x);
            module.setPosY(y);
            module.pack();
            x += module.getWidth() + 2.0D;
         }
      }

   }

   public void setOpen(boolean open) {
      this.hovered = open;
   }

   public static void setPendingModule(BaseNode module) {
       // Needs instance; the node is moved to the end of the list on the next onOpen.
       instance.pendingModule = module;
   }

   public void renderBackground() {
      // The alpha test function and reference are saved and restored afterwards, whether or not
      // anything was drawn; in between, only fragments with alpha above zero pass.
      int alphaFunc = GL11.glGetInteger(GL11.GL_ALPHA_TEST_FUNC);
      float alphaRef = GL11.glGetFloat(GL11.GL_ALPHA_TEST_REF);
      GL11.glAlphaFunc(GL11.GL_GREATER, 0.0F);
      if (instance.isActive()) {
         GL11.glPushMatrix();
         double scale = Client.instance.getSettings().getGuiScale();
         GL11.glScaled(scale, scale, scale);
         this.renderModules();
         GL11.glPopMatrix();
      }

      GL11.glAlphaFunc(alphaFunc, alphaRef);
   }

   public void setCurrentGroup(ModuleGroup newGroup) {
      // Focus is cleared only on a real change, but the old group's owner is cleared even when the
      // same group is passed. currentGroup must already be non-null.
      if (this.currentGroup != newGroup) {
         clearFocusIfMatches(focusedComponent);
      }

      this.currentGroup.setOwner(null);
      this.currentGroup = newGroup;
   }

   private static void addExtraModules() {
      // Screen-relative positions use integer division at build time. A width of 800 gives the
      // banner x 200 - 154 = 46 and, further down, the clock x 400 - 90 = 310.
      modules.add(new BannerWidget().withPosition((double)(GameWrapper.getWidth() / 4 - 154), 38.0D));
      modules.add(new ToolbarNode().withPosition(40.0D, 40.0D));
      modules.add(new TabPanel().withPosition(40.0D, 150.0D));
      modules.add(new ClockWatchFace().withPosition((double)(GameWrapper.getWidth() / 2 - 90), 10.0D));
      modules.add(new CooldownListWidget().withPosition(100.0D, 150.0D));
      modules.add(new TextLabelWidget().withPosition(140.0D, 40.0D));
      modules.add(new EffectContainer());
      modules.add(new TimeInfoWidget().withPosition(140.0D, 70.0D));
      modules.add(new ValueLabel().withPosition(140.0D, 110.0D));
      modules.add(new StatusWidget());
   }

   public void insertAfter(BaseNode anchor, BaseNode module) {
      int index;
      if (module instanceof WrapperPanel) {
         // The anchor's index is read once, and the wrapped node's children are then placed after
         // it in order. An anchor at 2 with children c0 and c1 puts them at 3 and 4; a target past
         // the end appends instead.
         index = modules.indexOf(anchor);
         List children = ((WrapperPanel)module).getWrappedNode().getChildren();

         for(int i = 0; i < children.size(); ++i) {
            WrapperPanel child = (WrapperPanel)children.get(i);
            modules.remove(child);
            if (index + i + 1 > modules.size()) {
               modules.add(child);
            } else {
               modules.add(index + i + 1, child);
            }
         }
      } else {
         // Removing first means the anchor's index already accounts for the removal. If the anchor
         // is missing, indexOf gives -1 and the node is inserted at index 0.
         modules.remove(module);
         index = modules.indexOf(anchor);
         modules.add(index + 1, module);
      }
   }

   public void showMainGroup() {
      ModuleRegistry.mainPanel.show();
      this.setCurrentGroup(this.mainGroup);
   }

   /**
    * Needs instance. ItemListPanel nodes are skipped unless the display mode is openAnimation.
    * Among the rest, only category panels of the given category push their slot index into a
    * parent ItemListItem.
    */
   public static void updateSettingsOf(Category category) {
      Iterator iterator = modules.iterator();

      while(true) {
         BaseNode module;
         do {
            do {
               if (!iterator.hasNext()) {
                  return;
               }

               module = (BaseNode)iterator.next();
            } while(!instance.displayMode.getSelectedChoice().equals(instance.openAnimation) && module instanceof ItemListPanel);
         } while(!(module instanceof CategoryPanel) || !((CategoryPanel)module).getCategory().equals(category));

         int index = ((CategoryPanel)module).getSlotIndex();
         if (module.getParentPanel() instanceof ItemListItem) {
            ((ItemListItem)module.getParentPanel()).setCount(index);
         }
      }
   }

   public void markNeedsRelayout() {
      this.needsRelayout = true;
   }

   public boolean isHovered() {
      return this.hovered;
   }

   /**
    * Passing focusedComponent itself, as updateFocus and setCurrentGroup do, clears any current
    * focus.
    */
   public static void clearFocusIfMatches(TextLabel component) {
      if (focusedComponent != null && focusedComponent.equals(component)) {
         focusedComponent.setSelected(false);
         focusedComponent = null;
      }

   }

   public void showDefaultGroup() {
      this.setCurrentGroup(this.defaultGroup);
   }

   /**
    * Queues every child for removal from modules and empties the parent's container at once. Every
    * child must be a WrapperPanel, or the cast fails.
    */
   public static void removeChildren(BaseNode parent) {
      Iterator iterator = parent.getChildren().iterator();

      while(iterator.hasNext()) {
         WrapperPanel child = (WrapperPanel)iterator.next();
         pendingChildren.add(child);
      }

      parent.getChildContainer().getChildren().clear();
   }

   @Override
   public boolean isBlurred() {
      return false;
   }

   public DraggableWindow getHoveredComponent() {
      return this.hoveredComponent;
   }

   private void updateUnfocused() {
      List components = this.getComponentsCopy();
      ArrayList dragHandles = new ArrayList();

      DraggableWindow window;
      for(Iterator iterator = components.iterator(); iterator.hasNext(); ) {
         window = (DraggableWindow)iterator.next();
         if (!window.isShown()) {
            // Hidden windows are laid out only when locked; they are not drawn and get no drag
            // handle.
            if (window.isLocked()) {
               window.layout();
            }
         } else {
            window.layout();
            window.render(false);
            window.applyBounds();
            // While the key with code 115 is held, shown windows snap on both axes after their
            // bounds are applied.
            if (KeyInput.isKeyDown(115)) {
               window.snapX();
               window.snapY();
            }

            window.isBeyondMaxX();
            window.isBeyondMaxY();
            String name = window.getName();
            double width = (double)GameWrapper.getFontRenderer().getStringWidth(name);
            double height = (double)GameWrapper.getFontRenderer().getStringHeight(name);
            // Each handle is placed at the bottom-right corner of the screen, measured from the
            // window's name. A width of 800 with a 40-wide name gives x 756 after the 4 offset,
            // and the height is fixed at 10.
            double xPos = (double)GameWrapper.getWidth() - width;
            double yPos = (double)GameWrapper.getHeight() - height;
            Button button = window.getDragHandle();
            button.setX(xPos - 4.0D);
            button.setY(yPos);
            button.setWidth(button.getLabel().getTextWidth() + 4.0D);
            button.setHeight(10.0D);
            button.setVisible(true);
            dragHandles.add(button);
         }
      }

      // Handles are laid out and drawn after every window, so they appear on top of all windows.
      Iterator iterator = dragHandles.iterator();

      while(iterator.hasNext()) {
         Button button = (Button)iterator.next();
         button.layout();
         button.render(true);
      }

   }

   public void repositionWindows() {
      Iterator iterator = modules.iterator();

      while(iterator.hasNext()) {
         BaseNode module = (BaseNode)iterator.next();
         if (module.isMovable() && module.isVisible()) {
            // Centres each movable, visible node on the point at a quarter of the screen's width
            // and height. On an 800 by 600 screen, a 100 by 50 node goes to (150, 125).
            module.setPosition((double)GameWrapper.getWidth() / 4.0D - module.getWidth() / 2.0D, (double)GameWrapper.getHeight() / 4.0D - module.getHeight() / 2.0D);
         }
      }

      ((ServerListPanel) getModule(ServerListPanel.class)).alignPosition();
      ((StatusBarNode) getModule(StatusBarNode.class)).alignToTop();
   }

   @Override
   public void onChange(Change event) {
      super.onChange(event);
      // While enabled is false, every change event is cancelled after the superclass has seen it.
      if (!this.enabled) {
         event.setCancelled(true);
      }

   }

   /**
    * Does nothing before initModules, for nodes missing from the snapshot, and for nodes already
    * placed. Nodes that are not auto-placed or focusable return without being marked as placed.
    */
   public static void placeModule(BaseNode module) {
      if (sortedModules == null) {
      } else if (!sortedModules.contains(module)) {
      } else if (placedModules.contains(module)) {
      } else {
         if (module.isAutoPlaced() && module.canFocus()) {
            double x = 32.0D;
            double y = 32.0D;
            boolean conflict = true;

            // Starts at (32, 32) and steps right by 2 until the point is outside every other
            // visible, auto-placed, focusable node's bounds grown by 2 and 4. When the node would
            // cross the maximum width, x returns to 32 and y moves down by 2.
            while(conflict) {
               conflict = false;
               Iterator iterator = sortedModules.iterator();

               while(iterator.hasNext()) {
                  BaseNode test = (BaseNode)iterator.next();
                  if (test.isAutoPlaced()) {
                     if (test.canFocus()) {
                        if (!test.equals(module)) {
                           if (test.isVisible() && test.getBounds().getExpanded(2.0D, 4.0D).contains(x, y)) {
                              conflict = true;
                           }
                        }
                     }
                  }
               }

               if (conflict) {
                  x += 2.0D;
                  if (x + module.getWidth() > (double)GameWrapper.getResolution().getMaxWidth()) {
                     x = 32.0D;
                     y += 2.0D;
                  }
               }
            }

            // The final x is 2 past the free point and gets the same wrap check, so the node never
            // starts beyond the right edge.
            double posX = x + 2.0D;
            if (posX + module.getWidth() > (double)GameWrapper.getResolution().getMaxWidth()) {
               posX = 32.0D;
               y += 2.0D;
            }

            module.setPosX(posX);
            module.setPosY(y);
            module.pack();
            placedModules.add(module);

         }
      }
   }

   public void renderFrame() {
      ShapeRenderer.resetScreenProjection();
      RenderUtil.pushFrame();
      if (this.showHud.getValue()) {
         BlurController.getInstance().enable();
      } else {
         BlurController.getInstance().disable();
      }

      Bounds2 curScreenSize = new Bounds2(0.0D, 0.0D, (double)GameWrapper.getWidth(), (double)GameWrapper.getHeight());
      // The first frame only records the size; windows are repositioned on later frames whose
      // width or height differs.
      if (lastScreenSize != null && (curScreenSize.getWidth() != lastScreenSize.getWidth() || curScreenSize.getHeight() != lastScreenSize.getHeight())) {
         this.repositionWindows();
      }

      lastScreenSize = curScreenSize;
      GL11.glPushMatrix();
      double scale = Client.instance.getSettings().getGuiScale();
      GL11.glScaled(scale, scale, scale);
      this.renderScreen();
      GL11.glPopMatrix();

      ModuleRegistry.themePanel.applyTheme(false);
      // The selection box is drawn outside the scaled matrix and only when not in edit mode.
      if (!this.isEditMode()) {
         renderSelectionBox();
      }

      RenderUtil.popFrame();
      ShapeRenderer.setupScreenProjection();
   }

   private void renderWindows() {
      // Queued removals happen before any measuring, so removed wrappers are not packed, measured
      // or laid out in this frame.
      Iterator it = pendingChildren.iterator();

      while(it.hasNext()) {
         BaseNode child = (BaseNode)it.next();
         modules.remove(child);
      }

      pendingChildren.clear();
      BaseNode module;
      Iterator iterator;
      if (this.needsRelayout) {
         iterator = modules.iterator();

         while(iterator.hasNext()) {
            module = (BaseNode)iterator.next();
            module.pack();
         }

         this.needsRelayout = false;
      }

      iterator = modules.iterator();

      while(iterator.hasNext()) {
         module = (BaseNode)iterator.next();
         module.measure();
      }

      this.updateBaseHue();
      // Layout walks the list in its original order, while each node receives the reversed copy,
      // which runs from the top node down.
      List allModulesCopy = new CopyOnWriteArrayList();
      allModulesCopy.addAll(modules);
      List allModulesOriginal = new CopyOnWriteArrayList();
      allModulesOriginal.addAll(allModulesCopy);
      Collections.reverse(allModulesCopy);
      ClipManager.getInstance().beginClip();
      Iterator moduleIterator = allModulesOriginal.iterator();

      while(true) {
         BaseNode current;
         do {
            if (!moduleIterator.hasNext()) {
               // the game screen is laid out after all other modules
               this.layoutModule(getModule(GameScreen.class), allModulesCopy);
               ClipManager.getInstance().endClip();
               if (activeModule != null && activeModule instanceof ToggleWidget) {
                  // The active toggle widget is laid out with suppression off, then its previous
                  // suppression is restored and any open popup is closed.
                  boolean suppressed = activeModule.isSuppressed();
                  activeModule.setSuppressed(false);
                  activeModule.layout();
                  activeModule.setSuppressed(suppressed);
                  if (((ToggleWidget) activeModule).getPopup() != null && ((ToggleWidget) activeModule).getPopup().isOpen()) {
                     ((ToggleWidget) activeModule).getPopup().close();
                  }
               }

               moduleIterator = allModulesOriginal.iterator();

               while(moduleIterator.hasNext()) {
                  current = (BaseNode)moduleIterator.next();
                  // Panel nodes are shown and laid out only for nodes that are visible and shown
                  // now; all others are hidden.
                  if (current.isVisible() && current.isShownNow()) {
                     current.getPanelNode().setVisible(true);
                     current.getPanelNode().layout();
                  } else {
                     current.getPanelNode().setVisible(false);
                  }
               }

               if (floatingPanel != null) {
                  floatingPanel.layout();
               }

               Client.instance.getRenderQueue().flush();
               return;
            }

            current = (BaseNode)moduleIterator.next();
         } while(current instanceof GameScreen);

         this.layoutModule(current, allModulesCopy);
      }
   }

   public void disable() {
      this.setEnabled(false);
   }

   public static void toggle(Class clazz) {
      // Same as toggleModule with save set to true.
      toggleModule(clazz, true);
   }

   public static void addListener(OffscreenRenderer listener) {
      listeners.add(listener);
   }

   /**
    * Returns the live list, not a copy, so callers' changes affect draw and click order.
    */
   public static List getModules() {
      return modules;
   }

   /**
    * True as soon as one node is both movable and visible; false for an empty list.
    */
   public static boolean hasVisibleModule() {
      Iterator iterator = modules.iterator();

      BaseNode module;
      do {
         if (!iterator.hasNext()) {
            return false;
         }

         module = (BaseNode)iterator.next();
      } while(!module.isMovable() || !module.isVisible());

      return true;
   }

   public void handleKey(ModuleListPanel comp) {
      // The settings group becomes current before the key is forwarded, so focus is cleared first.
      this.setCurrentGroup(this.settingsGroup);
      ModuleRegistry.settingsPanel.handleKey(comp);
   }

   public void renderAll() {
      ShapeRenderer.resetScreenProjection();
      // Every module's onUpdate runs even when enabled is false; only the background drawing and
      // the flush depend on it.
      Iterator iterator = Client.instance.getModuleManager().getAllModules().iterator();

      while(iterator.hasNext()) {
         Module2 module = (Module2)iterator.next();
         module.onUpdate();
      }

      if (this.enabled) {
         this.renderBackground();
         Client.instance.getRenderer().flush();
      }

      ShapeRenderer.setupScreenProjection();
   }

   /**
    * The cast to T is erased, so any Throwable, checked or not, is thrown without being wrapped.
    * The return type only lets callers write throw rethrow(t).
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   static {
      placedModules = new HashSet();
      moduleCache = new HashMap();
      fallbackColor = null;
      // modules is created here, before any call to initModules or getModule can use it.
      modules = new CopyOnWriteArrayList();
      pendingChildren = new ArrayList();
      listeners = new ArrayList();
      // Starts as a fixed string; setLayoutName replaces it.
      layoutName = "LdtpU";
   }
}
