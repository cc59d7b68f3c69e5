/*
 * Draws a heads-up card for one Controls entry. In card mode it shows an avatar, the alias and
 * display name, an eased value bar with an extra segment, a charge ring and, unless simplified, a
 * direction arrow and the distance to the tracked entity. refreshTarget picks that entity by
 * matching its custom name to the friend alias, and drawContents drops it once the entity map no
 * longer resolves it. setActive switches paint to grid mode, which uses the 36 ItemPanels built in
 * row order 1, 2, 3, 0. advanceTimer queues flashes, and updateCooldown turns them into a fading
 * level.
 */
import java.awt.Color;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class TargetHudPanel extends HighlightBox {

    /** Reference to our settings */
    private final Notifier settings;

    /** Order in which the inventory rows are laid out */
    private static List slotGroupOrder;

    /** Timer driving the fade of the flash */
    Timer2 decayTimer;

    /** Flashes still waiting to be shown */
    int pendingFlashes;

    /** Whether the inventory grid is shown */
    private boolean active;

    /** Just shows information about the target as text */
    private final LabelWidget2 subtitleLabel;

    /** timer used for dispatching actions at the appropriate interval */
    Timer2 tickTimer;

    /** The value we're rendering currently, might differ from the entity */
    private float displayedValue;

    /** The target we're modeling */
    private Entity2 target;

    /** Slot showing the target's offhand item */
    private LevelSelector mainSlot;

    /** Grid of the target's inventory */
    private Clock slotGrid;

    /** All of the item slots in the grid */
    private ArrayList slots;

    /** The color of the secondary bar segment */
    private final Color shadowColor;

    /** Whether the direction arrow and distance are hidden */
    private boolean simplified;

    /** The local player's armor slots */
    private ItemPanel[] sideSlots;

    /** The current flash intensity */
    float cooldown;

    /** The entry this panel displays */
    @NotNull
    private final Controls source;

    /** Container holding the item slots */
    private Clock container;

    /**
     * Set at construction, but drawContents overwrites its text with the alias on every card-mode
     * frame.
     */
    private final LabelWidget2 nameLabel;

    /**
     * Builds a hidden 114 by 52 card. The container gets a 36-high spacer and a hidden row holding
     * a 34-wide spacer, the offhand slot and four side slots, each side slot after a 1-wide
     * spacer. settings is assigned last, so nothing that reads it, such as isHighlighted, may run
     * from this constructor.
     */
    public TargetHudPanel(@NotNull Controls source) {
        super(114, 52);
        target = null;
        displayedValue = 0;
        // Color(int) ignores the top byte of the value, so this colour is fully opaque.
        shadowColor = new Color(-2130728448);
        mainSlot = new LevelSelector();
        sideSlots = new ItemPanel[] { new ItemPanel(), new ItemPanel(), new ItemPanel(), new ItemPanel() };
        slots = new ArrayList();
        slotGrid = new Clock(110, 45);
        container = new Clock(110, 58);
        active = false;
        tickTimer = new Timer2();
        decayTimer = new Timer2();
        pendingFlashes = 0;

        this.source = source;
        setVisible(false);

        // Both labels start with the friend's alias and display name. drawContents resets both
        // texts every card-mode frame.
        nameLabel = new LabelWidget2(source.getFriend().getAlias(), .7, 1, .1, 74, false, true,
                Color.white);
        subtitleLabel = new LabelWidget2(source.getFriend().getDisplayName(), .6, .9, .1, 74,
                false, true, Colors.HIGHLIGHT);

        container.getStyle().setTitle(Strings.get(868));
        container.addChildren(new ScaledBoxModule(110, 36));
        Clock panel = new Clock(110, 23);
        panel.setVisible(false);
        panel.addChild(new ScaledBoxModule(34, 1));
        panel.addChild(mainSlot);

        for (ItemPanel item : sideSlots) {
            panel.addChildren(new ScaledBoxModule(1, 0), item);
        }

        container.addChild(panel);
        container.setVisible(false);
        addChild(container);
        slotGrid.setVisible(false);
        // buildSlots iterates slotGroupOrder, so clinitProxy must have run before any
        // TargetHudPanel is built, or that iterator call throws NullPointerException.
        buildSlots();
        slotGrid.setCollapsed(false);
        addChild(slotGrid);
        settings = (Notifier) Client.instance.getServices().getService(Notifier.class);
    }

    public Entity2 getTarget() {
        return target;
    }

    /**
     * Centres the indicator value text on (x, y) by subtracting half of its measured width and
     * height, drawn white at 0.75 scale.
     */
    private void drawCenteredValue(double x, double y, boolean highlighted) {
        FontRenderer2 font = getFont(0.75);
        String text = source.getIndicatorValue() + "";
        font.drawString(text, x - font.getStringWidth(text) / 2.0,
                y - font.getStringHeight(text) / 2.0, Color.white);
    }

    public Controls getSource() {
        return source;
    }

    /**
     * Points source at the current target, then queues one flash each time 1000 / id milliseconds
     * pass, using integer division. An indicator value of 4 queues a flash every 250 ms, and 3
     * every 333 ms. updateCooldown consumes these flashes.
     */
    private void advanceTimer() {
        int id = source.getIndicatorValue();
        source.setTarget(target);
        int delay = target != null && id <= 4 ? 0 : 1;

        if (tickTimer.hasElapsed(1000 / id)) {
            tickTimer.reset();
            pendingFlashes++;
        }
    }

    /**
     * Returns early while the entity map is empty. A GameWindow friend always resolves to the
     * local player. Otherwise an existing target is kept while it still resolves, and a missing
     * one is replaced by the first child whose custom name equals the alias, ignoring case. If no
     * child matches, target stays null.
     */
    public void refreshTarget() {
        ShapeAccessor root = Minecraft.getEntities();

        if (root.isEmpty()) {
            return;
        }

        if (source.getFriend() instanceof GameWindow) {
            // Literally ourselves
            target = Minecraft.getLocalPlayer();
            return;
        }

        // A target whose numeric id no longer maps to a present entity is dropped, so the search
        // below can find a replacement in the same call.
        if (target != null && root.getPoint(target.getNumericId()).isEmpty()) {
            target = null;
        }

        if (target != null) {
            return;
        }

        // Each raw child is wrapped in a new Entity2 before its name is compared.
        for (Object object : root.getChildren()) {
            Entity2 e = new Entity2(object);

            // Pick the entity whose name matches the alias
            if (e.getCustomName().equalsIgnoreCase(source.getFriend().getAlias())) {
                target = e;
                return;
            }
        }
    }

    /**
     * In grid mode, updateSlots draws the backdrop and alias, super.paint draws the children, and
     * the selected-slot glow is drawn last so it sits on top. Card mode draws its own contents
     * before super.paint, then the centred value when the visible setting is on.
     */
    @Override
    public void paint() {
        RenderContext context = (RenderContext) getRenderContext();
        refreshLayout();

        if (active) {
            ItemPanel slot = updateSlots(context);
            super.paint();
            if (slot != null) {
                ShapeRenderer.drawGlowRoundRect(slot.getX(), slot.getY(), slot.getBoundsWidth(),
                        slot.getBoundsHeight(), Color.white, 1.6f, 0.8f, 1);
            }
            return;
        }

        drawContents(context);
        super.paint();

        if (showDistance()) {
            drawCenteredValue(getX() + 30, getY() + getBoundsHeight() - 10, isHighlighted());
        }

        // paint restarts decayTimer once 50 ms have passed, so the elapsed / 50 ratio read by
        // updateCooldown climbs from 0 to roughly 1 between restarts.
        if (decayTimer.hasElapsed(50L)) {
            decayTimer.reset();
        }

        updateCooldown();
    }

    private void drawChargeBar() {
        // Alpha scales with charge out of 20: a charge of 10 gives (int)(255 * 0.5) = 127. Color
        // only accepts 0 to 255, so getCharge must return 0 to 20.
        Color color = new Color(255, 0, 0, (int) (255.0 * (source.getCharge(target) / 20.0)));
        ShapeRenderer.drawCircle(getX() + 6, getY() + 10, 22, 1, color);
    }

    @Override
    public void onReset() {
        super.onReset();

        // The side-slot refresh is skipped while the local player is absent, because
        // updateSideSlots reads the local player's inventory.
        if (Minecraft.getLocalPlayer().isEmpty()) {
            return;
        }

        updateSideSlots(isHighlighted());
    }

    private void drawWarningIcon(float heldItem) {
        // Only a primary value of zero or below draws the dark disc with the red image over the
        // avatar.
        if (heldItem <= 0) {
            ShapeRenderer.drawCircle(getX() + 5, getY() + 7, 24, 1, new Color(0, 0, 0, 200));
            ImageRenderer.drawImage(new Color(197, 49, 49, 255), (float) getX() + 5 + 12 - 4,
                    (float) getY() + 9 + 13 - 6, Strings.get(876), 8, 8, true);
        }
    }

    private double angleToTarget(EntityProxy localPlayer, double x, double z) {
        // The origin is the local player's render X and Z. drawContents passes the source's target
        // y as the Z coordinate.
        return computeBearing(localPlayer.getRenderX(), localPlayer.getRenderZ(), x, z);
    }

    private FontRenderer2 fontForDistance(double dist) {
        // dist arrives as an int widened to double, so its text ends in ".0": 250 becomes "250.0"
        // plus the Strings.get(875) suffix. Text under 10 characters uses 0.8 scale, and longer
        // text uses 0.7.
        return (dist + Strings.get(875)).length() < 10 ? getFont(0.8) : getFont(0.7);
    }

    /**
     * Returns null without a target. Row 0 is added last, so selected index 2 maps to list entry 29.
     */
    private ItemPanel updateSlots(RenderContext context) {
        boolean entry = hasNoItems();
        slotGrid.setX(getX());
        slotGrid.setY(getY());
        slotGrid.refreshLayout();
        String module = "";

        // Collects the name of every enabled module with a nonzero count, each followed by the
        // Strings.get(870) text.
        for (Module2 panel : (Collection<Module2>) Client.instance.getServices().getModules()) {
            if (panel.isEnabled() && panel.getCount() != 0) {
                module = module + panel.getName() + Strings.get(870);
            }
        }

        // Slot backgrounds follow the hide setting every frame: the selected colour when it is on,
        // otherwise a dark grey with alpha 150.
        for (ItemPanel slot : (ArrayList<ItemPanel>) slots) {
            slot.setBackground(isHighlighted() ? Colors.SELECTED : new Color(26, 25, 26, 150));
        }

        if (isHighlighted()) {
            ShapeRenderer.drawRoundRectSoft(getX(), getY(), getBoundsWidth(), getBoundsHeight(),
                    new Color(26, 25, 26, 150));
        }

        FontRenderer2 font = getFont(0.75);
        font.drawString(source.getFriend().getAlias(), getX() + 8,
                getY() + 4 - font.getStringHeight(source.getFriend().getAlias()) / 2.0,
                isHighlighted() ? Colors.HIGHLIGHT : Color.white);
        if (target == null) {
            return null;
        }

        // buildSlots adds rows 1 to 3 (27 panels) before row 0, so slot i of row 0 sits at list
        // entry 27 + i. The selected index must be 0 to 8 to stay inside the 36 entries.
        return (ItemPanel) slots.get(target.getInventory().getSelectedIndex() + 27);
    }

    private void drawStatusDot(double x, double y) {
        // Nothing is drawn without an indicator. Otherwise the indicator id text is fetched as a
        // size-32 texture and bound, then a dark ring is drawn half a unit up and left, with a
        // 10-unit textured rect at (x, y) on top.
        if (!source.hasIndicator()) {
            return;
        }

        TextureCache.Texture icon = Fonts.getDefaultFont()
                .getSized(source.getIndicatorId() + "", 32);
        icon.use();
        ShapeRenderer.drawCircle((float) (x - 0.5), (float) (y - 0.5), 11, 1, Colors.DARK);
        ShapeRenderer.drawTexturedRect((float) x, (float) y, 10, 1, Color.WHITE);
    }

    /**
     * rightX is the current value and color its maximum. displayedValue eases toward rightX, the
     * foreground fill is drawn from the clamped rightX, and secondaryValue adds a fixed-colour
     * segment near the end of the fill.
     */
    private void drawProgressBar(double startX, double startY, float rightX, float color,
            float secondaryValue) {
        float textColor = 0.5f;

        if (displayedValue < rightX) {
            // When rising, the step is 0.5 * (1 - shown / value): shown 10 and value 20 give 10 +
            // 0.5 * 0.5 = 10.25, so the approach slows near the value.
            float i = 1 - displayedValue / rightX;
            displayedValue += textColor * i;
        }

        if (displayedValue > rightX) {
            // When falling, the step is 0.5 * (1 - value / shown): shown 20 and value 10 give 20 -
            // 0.25 = 19.75.
            float j = rightX / displayedValue;

            // A shown value of exactly 0 here means the value is negative. j is then forced to 0
            // instead of the division result, so the step is the full 0.5.
            if (displayedValue == 0) {
                j = 0;
            }

            displayedValue -= textColor * (1 - j);
        }

        // Any NaN or infinite shown value snaps straight to the current value.
        if (Float.isNaN(displayedValue) || !Float.isFinite(displayedValue)) {
            displayedValue = rightX;
        }

        // Negative values are clamped only after easing, so k and l, and with them the fill width,
        // are never negative.
        rightX = Math.max(rightX, 0);
        double x = startX;
        double y = startY;
        double width = 75;
        double height = 2;
        float strokeWidth = 0.6f;
        // max(color, 1) keeps a zero or fractional maximum from inflating the ratio: value 15 of
        // maximum 30 gives k = 0.5, a 37.5-wide fill.
        float k = rightX / Math.max(color, 1);
        float l = rightX / Math.max(color, 1);
        // Background
        ShapeRenderer.drawOutlinedRoundRect(x, y, width, height, new Color(54, 54, 54, 0xff),
                true, strokeWidth, 1f, 4, new Color(0, 0, 0, 152));

        if (target == null) {
            // Without a target, the fill colour is taken at a full fraction of 1 instead of the
            // value ratio.
            l = 1;
        }

        // A value of zero or less draws a plain red fill instead of a fraction-based colour.
        Color shadow = rightX > 0 ? Mouse.colorFromFraction(l, true) : Color.RED;
        // Foreground
        ShapeRenderer.drawShadowedRoundRect(x, y, Math.min(width * k, width), height, shadow, false,
                strokeWidth, 1f);

        if (secondaryValue > 0) {
            // The segment is 5 units per point, capped at 10 points (50 wide), and starts 2 units
            // inside the fill end. If it would pass the right edge, it is shifted left by the
            // overflow. With k = 0.9 and 4 points, it starts at x + 65.5, is 20 wide and overflows
            // by 10.5, so it moves to x + 55 and ends at x + 75.
            float dam = Math.min(10, secondaryValue);
            double secX = Math.max(x, x + width * k - 2);
            double maxX = x + width;
            double minX = x + width * k;
            double requestedWidth = 10 * (dam / 2f);

            double offsetX = maxX - (minX - 2 + requestedWidth);

            if (offsetX < 0) {
                secX -= Math.abs(offsetX);
            }

            ShapeRenderer.drawShadowedRoundRect(secX, y, requestedWidth, height, shadowColor,
                    true, strokeWidth, 1f);
        }
    }

    public boolean isHighlighted() {
        // Highlighting is the Notifier's hide setting, read live on every call.
        return settings.getHideSetting().getValue();
    }

    /**
     * Uses the window's controls and sets simplified after the main constructor, so the card
     * leaves out the arrow and distance. refreshTarget maps this friend to the local player.
     */
    public TargetHudPanel(GameWindow window) {
        this(window.getControls());
        simplified = true;
    }

    /**
     * While a flash is running, its level is recomputed as decayTimer elapsed / 50, floored at 0,
     * so 25 ms gives 0.5. Once it reaches 0 and flashes are queued, one is taken and the level
     * restarts at 1. Both paint and updateSideSlots call this, so they share the same flash state.
     */
    private float updateCooldown() {
        if (cooldown > 0) {
            cooldown = decayTimer.getElapsed() / 50.0F;
            cooldown = Math.max(cooldown, 0);
        }

        if (pendingFlashes > 0 && cooldown <= 0) {
            cooldown = 1;
            pendingFlashes--;
        }

        return cooldown;
    }

    private boolean showDistance() {
        // Controls whether paint draws the centred indicator value.
        return settings.getVisibleSetting().getValue();
    }

    /**
     * Clears slots, then gives slotGrid a 1.5-high spacer and a hidden header row. For each
     * slotGroupOrder entry it creates a hidden 11-high row with an 8-wide spacer and nine 10 by 10
     * ItemPanels, seeded from source.getSlots()[id * 9 + m]. source.getSlots() must therefore hold
     * at least 36 entries, and list entries 0 to 26 map to indices 9 to 35, with 27 to 35 mapping
     * to 0 to 8.
     */
    private void buildSlots() {
        slots.clear();
        slotGrid.getStyle().setTitle(Strings.get(869));
        slotGrid.setVisible(false);
        slotGrid.activate();
        slotGrid.addChild(new ScaledBoxModule(110, 1.5D));
        Clock row = new Clock(110, 6);
        row.addChildren(new ScaledBoxModule(110, 1), new ScaledBoxModule(93, 6));
        slotGrid.addChild(row);
        row.setVisible(false);

        for (Iterator iterator = slotGroupOrder.iterator(); iterator.hasNext(); ) {
            int id = (Integer) iterator.next();
            Clock rowPanel = new Clock(110, 11);
            rowPanel.setVisible(false);
            rowPanel.addChild(new ScaledBoxModule(8, 10));

            for (int m = 0; m < 9; ++m) {
                ItemPanel itemSlot = new ItemPanel(10, 10, 8);
                itemSlot.setItem(source.getSlots()[id * 9 + m].toStack());
                slots.add(itemSlot);
                rowPanel.addChild(itemSlot);
            }
        }
    }

    /**
     * Turns the offset from (x1, z1) to (x2, z2) into degrees by quadrant, wraps it, subtracts the
     * local player's wrapped yaw and wraps again. dx 1 and dz 1 give -45 before the yaw is
     * applied, and dx 1 and dz -1 give -135. An offset with dx or dz equal to 0 matches no branch
     * and keeps 0.
     */
    private double computeBearing(double x1, double z1, double x2, double z2) {
        double angle = 0.0D;
        double dx = x2 - x1;
        double dz = z2 - z1;

        if (dz > 0.0D && dx > 0.0D) {
            angle = Math.toDegrees(-Math.atan(dx / dz));
        } else if (dz > 0.0D && dx < 0.0D) {
            angle = Math.toDegrees(-Math.atan(dx / dz));
        } else if (dz < 0.0D && dx > 0.0D) {
            angle = -90.0D + Math.toDegrees(Math.atan(dz / dx));
        } else if (dz < 0.0D && dx < 0.0D) {
            angle = 90.0D + Math.toDegrees(Math.atan(dz / dx));
        }

        // Make the bearing relative to the player's yaw
        angle = MathUtil.wrapDegrees((float)angle);

        float offset = MathUtil.wrapDegrees(Minecraft.getLocalPlayer().getYaw());
        angle -=offset;

        return MathUtil.wrapDegrees((float) angle);
    }

    /**
     * Passing the current value again only refreshes the slot items, and only while active. A real
     * change stores the flag and refreshes the slots before the collapse states are set.
     */
    public void setActive(boolean active) {
        if (active == this.active) {
            if (this.active) {
                refreshSlotStates();
            }

            return;
        }

        this.active = active;
        refreshSlotStates();
        container.setCollapsed(false);
        slotGrid.setCollapsed(true);
    }

    /**
     * Walks slotGroupOrder in the same order as buildSlots, so the running counter i lines up with
     * the slots list while id * 9 + index reads the target's inventory. The first entry, id 1,
     * fills list entries 0 to 8 from inventory 9 to 17. The outer loop makes a single pass and
     * returns once the iterator is exhausted.
     */
    private void refreshSlotStates() {
        boolean entry = hasNoItems();
        int i = 0;
        Iterator iterator = slotGroupOrder.iterator();

        while (true) {
            while (iterator.hasNext()) {
                int id = (Integer) iterator.next();

                for (int index = 0; index < 9; ++index) {
                    int absoluteIndex = id * 9 + index;
                    ItemSlot hotbarSlot = source.getSlots()[absoluteIndex];
                    // Without a present target, every slot receives a null stack.
                    ItemStack stack =
                            target != null && target.isPresent() ? target.getInventory().getSlot(
                                    absoluteIndex) : null;
                    ItemPanel slot = (ItemPanel) slots.get(i);
                    boolean highlighted = stack != null && stack.isPresent();
                    slot.setItem(stack);
                    // A slot is highlighted only when BlockRegistry.readBlockMap returns a
                    // non-empty map for its stack.
                    slot.setHighlighted(BlockRegistry.readBlockMap(stack).size() > 0);
                    ++i;
                }
            }

            return;
        }
    }

    /**
     * The triangle is placed around the centre of the size-by-size square at (startX, startY). The
     * tip lies halfWidth + 4 out along the rotation, measured clockwise from up because y
     * subtracts cos. The base corners lie halfWidth + 2 out, 12 degrees either side. With size 22
     * and rotation 0, the tip is 15 above the centre and the corners are 13 out.
     */
    public void drawDirectionArrow(double startX, double startY, double size, double rotation) {
        double halfWidth = size / 2;
        double centreX = startX + halfWidth;
        double centreY = startY + halfWidth;
        double theta = Math.toRadians(rotation);
        double leftTheta = Math.toRadians(rotation - 12);
        double rightTheta = Math.toRadians(rotation + 12);
        double tipX = centreX + (halfWidth + 4) * Math.sin(theta);
        double tipY = centreY - (halfWidth + 4) * Math.cos(theta);
        double leftX = centreX + (halfWidth + 2) * Math.sin(leftTheta);
        double leftY = centreY - (halfWidth + 2) * Math.cos(leftTheta);
        double rightX = centreX + (halfWidth + 2) * Math.sin(rightTheta);
        double rightY = centreY - (halfWidth + 2) * Math.cos(rightTheta);
        ShapeRenderer.drawTriangle(leftX, leftY, tipX, tipY, rightX, rightY, Colors.ARROW);
    }

    private boolean hasNoItems() {
        // Reads the Notifier's pending list, so like isHighlighted it needs the constructor to
        // have finished.
        return settings.getPendingList().size() == 0;
    }

    /**
     * Advances the flash timer and scales the current level to 0 to 255 for the offhand slot, so a
     * level of 0.5 gives 127. The offhand slot shows the target's offhand stack only when both the
     * target and that stack are present.
     */
    private void updateSideSlots(boolean show) {
        container.setVisible(false);
        container.setBackground(Colors.DARK);
        advanceTimer();
        int cooldown = (int) (updateCooldown() * 255);
        boolean entry = hasNoItems();
        // getSelectedSlot must be a valid index into source.getSlots().
        ItemSlot littleSlot = source.getSlots()[source.getSelectedSlot()];
        ItemStack mainStack =
                target != null && target.isPresent() ? target.getOffhand().isPresent() ? target
                        .getOffhand() : null : null;
        mainSlot.setItem(mainStack);
        mainSlot.setHighlighted(BlockRegistry.readBlockMap(mainStack).size() > 0);
        mainSlot.setLevel(cooldown);
        mainSlot.setVisible(show);

        // Side panel n shows local inventory entry 3 - n, so panel 0 shows entry 3 and panel 3
        // shows entry 0. show sets the visibility of all five slots.
        for (int mainGroup = 0; mainGroup < sideSlots.length; ++mainGroup) {
            ItemPanel targetSlot = sideSlots[mainGroup];
            ItemStack potential =
                    new ItemStack(Minecraft.getLocalPlayer().getInventory().getSlots().get(3
                            - mainGroup));
            targetSlot.setItem(potential.isPresent() ? potential : null);
            targetSlot.setHighlighted(potential.isPresent()
                    && BlockRegistry.readBlockMap(potential).size() > 0);
            targetSlot.setVisible(show);
        }
    }

    public void drawContents(RenderContext context) {
        // Each frame, a target other than the local player is re-resolved by numeric id and
        // cleared when the entity map no longer has it. The values read below may therefore be
        // queried with a null target.
        if (target != null && !target.equals(Minecraft.getLocalPlayer())) {
            EntityProxy proxy = Minecraft.getEntities().getPoint(target.getNumericId());

            if (proxy.isPresent()) {
                target = new Entity2(proxy);
            } else {
                target = null;
            }
        }

        Entity2 host = Minecraft.getLocalPlayer();
        // The source supplies the target's horizontal position. y is passed on as the Z coordinate
        // to both the bearing and the distance.
        double x = source.getTargetX(target);
        double y = source.getTargetY(target);
        float primary = source.getValue(target);
        float secondary = source.getMaxValue(target);
        float b = source.getSecondaryValue(target);

        if (isHighlighted()) {
            ShapeRenderer.drawRoundRectSoft(getX(), getY(), getBoundsWidth(), getBoundsHeight(),
                    new Color(26, 25, 26, 150));
        }

        double startX = getX() + 6;
        double startY = getY() + 10;
        double size = 22;
        // The texture for the alias text is bound before the textured rect draws it inside a grey
        // circle one unit larger than the avatar.
        Fonts.getDefaultFont()
                .getSized(source.getFriend().getAlias(), 32)
                .use();
        ShapeRenderer.drawCircle((float) (startX - 0.5), (float) (startY - 0.5), (float) (size + 1), 1,
                new Color(50, 50, 50, 255));
        ShapeRenderer.drawTexturedRect((float) startX, (float) startY, (float) size, 1, Color.WHITE);
        double offsetX = startX + size + 6;
        nameLabel.setText(source != null ? source.getFriend().getAlias()
                : Strings.get(871));

        double offsetY = startY + 4;
        nameLabel.drawAt(offsetX, offsetY - nameLabel.measureText() / 2.0);
        subtitleLabel.setText(source != null ? source.getFriend().getDisplayName()
                : Strings.get(872));
        subtitleLabel.drawAt(offsetX, offsetY + 10 - subtitleLabel.measureText() / 2.0);
        // primary and secondary become the bar's value and maximum, and b its extra segment.
        // drawWarningIcon then marks a primary of zero or less.
        drawProgressBar(offsetX, startY + 18, primary, secondary, b);
        drawChargeBar();
        drawWarningIcon(primary);
        // The black dot is drawn first and the world colour dot in the same place, so the world
        // colour sits on a black base.
        ShapeRenderer.drawCircle(getX() + getBoundsWidth() - 8, getY() + 4, 4, 1,
                new Color(0, 0, 0, 0xff));
        ShapeRenderer.drawCircle(getX() + getBoundsWidth() - 8, getY() + 4, 4, 1,
                WorldColors.colorForWorld(source.getFriend().getWorldId()));

        if (!simplified) {
            drawDirectionArrow(startX, startY, size,
                    angleToTarget(Minecraft.getLocalPlayer(), x, y));
            // The distance is truncated to int. A very large double saturates at
            // Integer.MAX_VALUE, which also exceeds the 1,000,000,000 threshold and shows the
            // Strings.get(873) text.
            int dist = (int) DistanceCalc.distance(host.getRenderX(), host.getRenderZ(), x, y);
            String distText = dist > 1000000000 ? Strings.get(873) : dist + Strings.get(874);
            FontRenderer2 font = fontForDistance(dist);
            // The text is centred under the avatar but never starts left of getX() + 2, and it is
            // centred vertically between the avatar's lower area and 2 units above the card's
            // bottom.
            font.drawString(distText,
                    Math.max(startX + size / 2 - font.getStringWidth(distText) / 2.0, getX() + 2),
                    startY + size + 6 + (getY() + getBoundsHeight() - 2
                            - (startY + 4 + size + 4) - font.getStringHeight(distText)) / 2,
                    Colors.HIGHLIGHT);
        }
    }

    /**
     * Sets the row order shared by buildSlots and refreshSlotStates: groups 1, 2, 3, then 0, so
     * group 0 lands at list entries 27 to 35.
     */
    static void clinitProxy() {
        slotGroupOrder = Arrays.asList(
                new Integer[]{ Integer.valueOf( 1 ),
                        Integer.valueOf( 2 ),
                        Integer.valueOf( 3 ),
                        Integer.valueOf( 0 ) } );
    }
}
