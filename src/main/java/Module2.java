import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Base of the client's modules: a name, a bind key, a colour and category for the lists, a
 * description and the settings. The events hand themselves to the handlers below; each module
 * overrides the ones it handles, the others do nothing.
 */
public class Module2 {
    private final String name;
    private int key;
    private final int color;
    private final Category category;
    private String description;
    private String suffix = "";
    private boolean enabled;
    private final List settings = new ArrayList();
    private ServerPanel panel;

    public Module2(String name, int key, int color, Category category, String description) {
        this.name = name;
        this.key = key;
        this.color = color;
        this.category = category;
        this.description = description;
    }

    public Module2(String name, int color, Category category, String description) {
        this(name, 0, color, category, description);
    }

    public Module2(String name, int color, Category category) {
        this(name, 0, color, category, null);
    }

    public Module2(String name) {
        this(name, 0, 0, Category.BLACK, null);
    }

    public String getName() {
        return this.name;
    }

    public String getTitle() {
        return this.name;
    }

    public String getDescription() {
        return this.description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getSuffix() {
        return this.suffix;
    }

    protected void setSuffix(String suffix) {
        this.suffix = suffix;
    }

    public Category getCategory() {
        return this.category;
    }

    /** The list colour; 0 for the client's internal modules, which no list shows. */
    public int getColor() {
        return this.color;
    }

    public int getColorValue() {
        return this.color;
    }

    public int getCount() {
        return this.color;
    }

    public boolean isHidden() {
        return this.color == 0;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public boolean isReady() {
        return this.enabled;
    }

    public boolean isPinned() {
        return this.enabled;
    }

    public void setEnabled(boolean enabled) {
        this.switchTo(enabled);
    }

    public void setToggled(boolean toggled) {
        this.switchTo(toggled);
    }

    public void toggle() {
        this.switchTo(!this.enabled);
    }

    // Not through setEnabled, which a module may take over for a state of its own.
    private void switchTo(boolean enabled) {
        if (this.enabled != enabled) {
            this.enabled = enabled;
            this.onToggle();
        }
    }

    public void close() {
        this.setEnabled(false);
    }

    /** Passes the flag to the module's button in its category panel. */
    public void setEnabled3(boolean flag) {
        if (this.panel != null) {
            this.panel.setEnabled3(flag);
        }
    }

    public void attachPanel(ServerPanel panel) {
        this.panel = panel;
    }

    public ServerPanel getPanel() {
        return this.panel;
    }

    public List getSettings() {
        return this.settings;
    }

    public List getComponents() {
        return this.getSettings();
    }

    public void addSettings(Setting... settings) {
        Collections.addAll(this.settings, settings);
    }

    public void registerSettings(Setting... settings) {
        this.addSettings(settings);
    }

    /** Puts every setting back to the value it was built with. */
    public void clearState() {
        Iterator iterator = this.settings.iterator();

        while (iterator.hasNext()) {
            Setting setting = (Setting) iterator.next();
            if (setting.getPendingValue() != null) {
                setting.setValue(setting.getPendingValue());
            }
        }
    }

    /** Reads the one setting that the object names. */
    public void loadConfig(JsonObject object) {
        Iterator iterator = this.settings.iterator();

        while (iterator.hasNext()) {
            Setting setting = (Setting) iterator.next();
            if (setting.matchesJson(object)) {
                setting.fromJson(object);
            }
        }
    }

    /** Selects, in each of the module's choice settings, the choice of that name. */
    public void applyProfile(String name) {
        Iterator iterator = this.settings.iterator();

        while (iterator.hasNext()) {
            Setting setting = (Setting) iterator.next();
            if (setting instanceof MultiChoiceSetting) {
                setting.setStringValue(name);
            }
        }
    }

    public boolean shouldTick() {
        return this.enabled;
    }

    /** One step of the module's own timer (setUpdateInterval). */
    public void tick() throws Exception {
        this.onUpdate();
    }

    /** Runs tick on a thread every interval milliseconds while the module is on, once unless repeat. */
    public void setUpdateInterval(long interval, boolean repeat) {
        Thread thread = new Thread(new PeriodicTask(this, interval, repeat));
        thread.setDaemon(true);
        thread.start();
    }

    /** Takes the module off its bind key and keeps it running. */
    public void unlinkAll(boolean running) {
        this.key = 0;
        this.setEnabled(running);
    }

    /** Clicks a slot of the player's inventory window; shift moves its stack across. */
    public void clickSlot(int slot, boolean shift) {
        LabelAccessor player = Minecraft.getPlayer();
        if (!player.isEmpty()) {
            Minecraft.getInteractionManager().windowClick(player.getInventory().getWindowId(), slot, 0, shift ? 1 : 0, player);
        }
    }

    /** The module's own key in the game's controls was pressed: true once for each press. */
    public boolean isArrowVisible() {
        return Minecraft.getSettings().getBinding(this.name).takePress();
    }

    public double computeHeight(double y, boolean stacked) {
        return this.onRenderHud(y, stacked);
    }

    /** What the licence allows the client to show. */
    public LicenseStatus getPermissions() {
        return AppState.instance.getLicenseStatus();
    }

    /** Whether the world behind the module's windows is blurred while they are open. */
    public boolean isBlurred() {
        return false;
    }

    /** Builds the module's windows, once the window manager holds them. */
    public void setupComponents() {
    }

    // lifecycle

    public void onToggle() {
        if (this.enabled) {
            this.onEnable();
            this.onAction();
        } else {
            this.onDisable();
        }
    }

    public void onEnable() {
    }

    public void onDisable() {
    }

    /** Run by the bind key. */
    public void onActivate() {
        this.toggle();
    }

    public void onAction() {
    }

    public void onReset() {
    }

    public void onFocus() {
    }

    public void onUpdate() {
    }

    public void onTick() {
    }

    public void onRender() {
    }

    /** Draws the module's HUD line at y and gives the height it took. */
    public double onRenderHud(double y, boolean stacked) {
        return 0.0D;
    }

    // input

    public void onKey(KeyEvent event) {
        if (this.key != 0 && event.isPressed() && event.getKeyCode() == this.key) {
            this.onActivate();
        }
    }

    public void onChange(Change event) {
    }

    public void onMotionUpdate(Change event) {
    }

    public void onPlayerTick(Change event) {
    }

    public void onPlayerUpdate(LimitRequest event) {
    }

    public void onPacketSend(LimitRequest event) {
    }

    public void onOpen(ScreenEvent event) {
    }

    public void onClose(ScreenEvent event) {
    }

    public void onScreenEvent(ScreenEvent event) {
    }

    // ticks and updates

    public void onTick(ModeEntity event) {
    }

    public void updateTracking(ModeEntity event) {
    }

    public void onUpdate(TurnProcessor event) {
    }

    public void onTurn(TurnProcessor event) {
    }

    public void onTick(TurnProcessor event) {
    }

    public void onUpdateEvent(TurnProcessor event) {
    }

    public void onPacket(TurnProcessor event) {
    }

    public void onPreMotion(MotionEvent event) {
    }

    public void onPostMotion(MotionEvent event) {
    }

    public void onPostMotion(PostMotionEvent event) {
    }

    public void onMove(MoveAction event) {
    }

    public void onPower(PowerEvent event) {
    }

    // rendering

    public void onRender(EventRender event) {
    }

    public void render(EventRender event) {
    }

    public void onWorldUpdate(EventRender event) {
    }

    public void onPreMotion(EventRender event) {
    }

    public void onFrame(EventRender event) {
    }

    public void onRender(RenderEvent event) {
    }

    public void onRenderHand(EventRenderHand event) {
    }

    public void onTarget(TargetEvent event) {
    }

    public void onWaterRender(WaterRenderEvent event) {
    }

    public void onRenderPre(SpriteEntity event) {
    }

    public void onRenderWorld(SpriteEntity event) {
    }

    public void onRenderLiving(MovingSprite event) {
    }

    public void onRenderOutline(AlphaSprite event) {
    }

    public void onLightmapUpdate(ListEntity event) {
    }

    public void onPreRender(EntityEvent2 event) {
    }

    // world, packets and chat

    public void onWorldChange(EntityEvent event) {
    }

    public void onWorldEvent(AttachEntity event) {
    }

    public void onWorldLoad(TemplateBounds event) {
    }

    public void onPacket(FlaggedEntity event) {
    }

    public void onEvent(FlaggedEntity event) {
    }

    public void onChatReceive(FlaggedEntity event) {
    }

    public void onPacketReceive(PacketEvent event) {
    }

    public void onPacketRecordPath(EntityEvent3 event) {
    }

    public void onMessage(SyncMessage event) {
    }

    public void onPayload(PayloadEvent event) {
    }

    public void onNamed(NamedEvent event) {
    }

    public void onDisplay(AttackEvent event) {
    }

    public void onLabelEntity(LabelEntity event) {
    }
}
