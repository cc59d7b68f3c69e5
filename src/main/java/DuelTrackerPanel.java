import com.google.gson.JsonObject;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Tracks one other visible player: hit and miss counts plus kill counts for self and target, shown
 * in two labels.
 */
public class DuelTrackerPanel extends ToggleNode {
    private static boolean enabled = false;
    private ShapeAccessor lastFocus;
    private String statusText;
    private Entity2 target;
    private int hitCount;
    private int missCount;
    private int pendingCount;
    private int targetCount;
    private int selfCount;
    private double lastX;
    private double lastY;
    private double lastZ;
    private TextLine targetLabel = new TextLine(Strings.get(2930));
    private TextLine selfLabel = new TextLine(Strings.get(2931));
    private PlayerInfoHud header = new PlayerInfoHud(this);

    public DuelTrackerPanel() {
        setHeader(new SecretPanel(this, Strings.get(2932), Strings.get(2933)));
        // A panel that is selected at construction is toggled once.
        if (isSelected()) {
            toggle();
        }
        addChildren(header, targetLabel, selfLabel);

        resetState();
    }

    public static void setEnabledFlag(boolean state) {
        enabled = state;
    }

    static {
        if (!checkReady()) {
            setEnabledFlag(true);
        }
    }

    public static boolean isEnabledFlag() {
        return enabled;
    }

    @Override
    public void renderBackground() {
        double headerSize = getHeader().getPreferredHeight();

        // The background is drawn at alpha 240, below the header only.
        Color color = new Color(Colors.BACKGROUND.getRed(), Colors.BACKGROUND.getGreen(), Colors.BACKGROUND.getBlue(), 240);
        ShapeRenderer.drawRoundRectSoft(getX(), getY() + headerSize, getPreferredWidth(), getPreferredHeight() - headerSize, color);
    }

    @Override
    public void onDispose() {}

    @Override
    public void loadFromJson(JsonObject jsonObject) {
        super.loadFromJson(jsonObject);
        ((TurretPanel) ModuleScreen.getModule(TurretPanel.class)).getWeaponC().setSelected(isExpanded());
    }

    @Override
    public void updateTracking() {
        Entity2 observer = Minecraft.getPlayer();

        // Counters are reset whenever the panel is not ready or the player is invalid.
        if (!isReady() || Minecraft.getPlayer().isInvalid()) {
            resetState();
            return;
        }

        boolean hasMovedTooFar = Math.abs(observer.getX() - lastX) > 120 || Math.abs(observer.getY() - lastY) > 120 || Math.abs(observer.getZ() - lastZ) > 120;
        lastX = observer.getX();
        lastY = observer.getY();
        lastZ = observer.getZ();

        if (hasFocusChanged() || hasMovedTooFar) {
            resetState();
        }

        if (this.target == null) {
            scanPlayers();
        }
    }

    private boolean hasFocusChanged() {
        ShapeAccessor currentFocus = Minecraft.getWorld();

        // The first call only records the world and reports a change.
        if (lastFocus == null) {
            lastFocus = currentFocus;
            return true;
        }

        // A change counts only when the current world is valid and its id differs. The stored
        // world is updated either way.
        boolean focusChanged = currentFocus.isValid() && !currentFocus.getId().equals(lastFocus.getId());
        lastFocus = currentFocus;
        return focusChanged;
    }

    private void resetState() {
        this.statusText = Strings.get(2937);
        this.target = null;

        this.hitCount = 0;
        this.missCount = 0;
        this.pendingCount = 0;
        this.targetCount = 0;
        this.selfCount = 0;

        refreshLabels();
    }

    private void scanPlayers() {
        if (Minecraft.getWorld().isInvalid() || Minecraft.getPlayer().isInvalid()) {
            return;
        }

        this.statusText = Strings.get(2935);
        // The world's children are copied before scanning, so iteration runs over a fixed list.
        List loadedEntities = new CopyOnWriteArrayList<>(Minecraft.getWorld().getChildren());
        List players = new ArrayList<>();

        for (Object item : loadedEntities) {
            if (!EntityFlag.PLAYER_TYPE.isInstance(item)) {
                continue;
            }

            Entity2 entity = new Entity2(item);
            if (!entity.isRemoved() && !entity.getId().equals(Minecraft.getPlayer().getId()) && !entity.isInvisible() && entity.getAge() != -420) {
                players.add(entity);
            }
        }

        // A target is set only when exactly one candidate remains. With several, the status text
        // changes but the target does not.
        if (players.size() > 1) {
            this.statusText = Strings.get(2936);
        } else if (players.size() == 1) {
            this.target = (Entity2) players.get(0);
            this.statusText = target.getName();
            refreshLabels();
        }
    }

    /**
     * selfLabel shows targetCount and selfCount; targetLabel shows missCount and hitCount.
     */
    private void refreshLabels() {
        selfLabel.setValue(targetCount);
        selfLabel.setCount(selfCount);
        targetLabel.setValue(missCount);
        targetLabel.setCount(hitCount);
    }

    public void onDamageDealt(EntityEvent event) {
        if (this.target == null || this.target.isInvalid()) {
            return;
        }

        ItemStack lc = event.getEntity();

        if (lc.isAttack() && EntityFlag.LIVING_TYPE.isInstance(lc.getAttacker().getId())) {
            if (!TypeChecks.isSimpleValue(lc)) {
                return;
            }

            // Each dealt attack is held as pending. A later damage-taken event consumes one
            // pending as a hit, or counts a miss when none is pending. Example: two dealt then
            // three taken gives 2 hits and 1 miss.
            this.pendingCount++;
        }
    }

    public void onDamageTaken(AttackEvent ljg) {
        if (this.target == null || this.target.isInvalid() || Minecraft.getPlayer().isInvalid()) {
            return;
        }

        if (!ljg.getHandle().hasFlag(EntityFlag.OFF_HAND_FLAG)) {
            return;
        }

        OffHandItemProxy lbv = new OffHandItemProxy(ljg.getHandle());
        if (lbv.getOffHandItemStack().isEmpty()) {
            return;
        }

        if (!TypeChecks.isSimpleValue(lbv.getOffHandItemStack())) {
            return;
        }

        if (this.pendingCount > 0) {
            this.hitCount++;
            this.pendingCount--;
        } else {
            this.missCount++;
        }

        refreshLabels();
    }

    public void onKill(LabelEntity label) {
        if (this.target == null || statusText == null) {
            return;
        }

        if (!label.getLabel().equals(Strings.get(2938))) {
            return;
        }

        // Events are ignored when the player is more than 6 away from the target.
        boolean fromCurrentTarget = Minecraft.getPlayer().distanceTo(target) > 6;
        if (fromCurrentTarget) {
            return;
        }

        // A matching label counts for self when it comes from the player, and for the target when
        // it comes from the target.
        if (label.getHandle().getId().equals(Minecraft.getPlayer().getId())) {
            this.selfCount++;
        }

        if (label.getHandle().getId().equals(target.getId())) {
            this.targetCount++;
        }

        refreshLabels();
    }

    public static boolean checkReady() {
        isEnabledFlag();
        return true;
    }

    public String getStatusText() {
        return this.statusText;
    }

    public Entity2 getTarget() {
        return this.target;
    }

    @Override
    public String getTitle() {
        return Strings.get(2934);
    }
}
