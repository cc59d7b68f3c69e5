import java.awt.Color;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * List of active potion effects, each with a ring, a name and the remaining time. The static map
 * stores the largest remaining value seen per id, which serves as the 100% base.
 */
public class CooldownListWidget extends LinkedRow {
    private static Map cooldowns = new HashMap<>();
    int maxLabelWidth;
    private SettingsModuleBlock config = (SettingsModuleBlock) getModel();

    public CooldownListWidget() {
        super(SettingsModuleBlock.class);
    }

    @Override
    public double getPreferredHeight() {
        int ignoredEntries = cooldowns.size();
        // Zero height while ModuleScreen is enabled, otherwise 20.
        return ModuleScreen.instance.enabled ? 0 : 20;
    }

    @Override
    public double getPreferredWidth() {
        // maxLabelWidth is recomputed on each layout pass from the labels drawn.
        return 40 + maxLabelWidth;
    }

    @Override
    public void layoutChildren() {
        if (Minecraft.getPlayer().isInvalid()) {
            return;
        }

        ArrayList items = collectEntries();
        // With no entries, the stored maxima are dropped, so the next effects start from a fresh
        // base.
        if (items.isEmpty()) {
            if (!cooldowns.isEmpty()) {
                cooldowns.clear();
            }

            return;
        }

        double y = this.getY();
        double step = 30;
        this.maxLabelWidth = 0;

        FontRenderer2 renderer2 = Client.instance.getRenderer().getFontRenderer(0.85, true);
        if (Localizer.getInstance().requiresNotoFont()) {
            renderer2 = Client.instance.getRenderer().getFont(ToolKind.NOTO, 0.85F, false);
        }

        for (ItemStack2 item2 : (ArrayList<ItemStack2>) items) {
            boolean shouldSkip = false;
            List delayedDeletions = new LinkedList();

            if (!isEntryInactive(item2) && !config.visibleOption.getValue()) {
                delayedDeletions.add(item2.getItemId());
                shouldSkip = true;
            }

            if (isEntryInactive(item2) && !config.enabledOption.getValue()) {
                delayedDeletions.add(item2.getItemId());
                shouldSkip = true;
            }

            // Only a larger remaining value replaces the stored one, so a renewed effect raises
            // its 100% base.
            if (!cooldowns.containsKey(item2.getItemId()) || (int) cooldowns.get(item2.getItemId()) < item2.getRemaining()) {
                cooldowns.put(item2.getItemId(), item2.getRemaining());
            }

            // delayedDeletions cooldown cleaning
            ArrayList entryIds = new ArrayList();
            for (Object entry : items) {
                entryIds.add(new ItemStack2(entry).getItemId());
            }

            // Stale ids are collected first and removed afterwards, so the map is never changed
            // while its key set is being iterated.
            for (Integer id : (Set<Integer>) cooldowns.keySet()) {
                if (!entryIds.contains(id)) {
                    delayedDeletions.add(id);
                }
            }

            for (Integer previousEffects : (List<Integer>) delayedDeletions) {
                cooldowns.remove(previousEffects);
            }

            if (shouldSkip) {
                continue;
            }

            // Example: 3000 remaining of a 6000 maximum is 50, which is yellow. Above 50 up to 100
            // is green, 25 or less is red, and anything over 100 stays gray.
            float percentage = percentOf(item2.getRemaining(), (int) cooldowns.get(item2.getItemId()));

            Color effectsRemaining = Colors.GRAY;
            if (percentage > 50 && percentage <= 100) {
                effectsRemaining = Colors.GREEN;
            } else if (percentage > 25 && percentage <= 50) {
                effectsRemaining = Colors.YELLOW;
            } else if (percentage <= 25) {
                effectsRemaining = Colors.RED;
            }

            drawProgressRing((float) (getX() + 6), (float) (y + 6), item2);

            Color color2 = ColorUtil.withAlpha(Color.WHITE, 51);
            ShapeRenderer.drawVerticalLine(getX() + 30, y + 10, 11.5, 2, color2);
            String defaultX = VersionInfo2.getCached() >= 35 ? item2.getItem().getName() : Localizer.translate(PotionType.fromId(item2.getItemId()).getTranslationKey());
            String text2 = formatTime(item2.getRemaining());

            int labelWidth = (int) renderer2.getStringWidth(defaultX);
            if (labelWidth > maxLabelWidth) {
                maxLabelWidth = labelWidth;
            }

            int labelWidth2 = (int) renderer2.getStringWidth(text2);
            if (labelWidth2 > maxLabelWidth) {
                maxLabelWidth = labelWidth2;
            }

            renderer2.drawString(defaultX, getX() + 35, y + 9, getDefaultColor());
            renderer2.drawStringWithShadow(text2, getX() + 35, y + 17, dimColor(effectsRemaining), dimColor(new Color(50, 50, 50, 150)));
            ItemIcon.draw(item2, (int) (getX() + 9), (int) (y + 10), 14, 14, getAlphaFactor());
            // Rows are spaced 30 apart.
            y += step;
        }
    }

    private ArrayList collectEntries() {
        Collection collection = Minecraft.getPlayer().getActivePotions();
        ArrayList objects = new ArrayList();

        for (Object o : collection) {
            objects.add(new ItemStack2(o));
        }

        // With no effects and ModuleScreen disabled, three preview entries are shown. Their maxima
        // of 10000 give 65%, 50% and 10%: green, yellow and red. The maxima are reset only when
        // one of the three ids is missing.
        if (objects.isEmpty()) {
            if (!ModuleScreen.instance.enabled) {
                objects.add(ItemStack2.create(1, 6500, 0));
                objects.add(ItemStack2.create(2, 5000, 0));
                objects.add(ItemStack2.create(12, 1000, 0));

                if (!cooldowns.containsKey(1) || !cooldowns.containsKey(2) || !cooldowns.containsKey(12)) {
                    cooldowns.put(1, 10000);
                    cooldowns.put(2, 10000);
                    cooldowns.put(12, 10000);
                }
            }
        }

        return objects;
    }

    private int getEntryDuration(ItemStack2 item2) {
        if (VersionInfo2.getCached() >= 35) {
            return TickConverter.toTicks(item2.getItem());
        }

        return PotionType.fromId(item2.getItemId()).getCooldown();
    }

    /**
     * A whole of 0 gives infinity or NaN under float division.
     */
    private float percentOf(float part, float whole) {
        return (part / whole) * 100F;
    }

    private void drawProgressRing(float x, float y, ItemStack2 item2) {
        float maxCooldown = (int) cooldowns.get(item2.getItemId());
        float percentage = percentOf(item2.getRemaining(), maxCooldown);

        Color progressColor = Colors.GREEN;
        if (percentage > 25 && percentage <= 50) {
            progressColor = Colors.YELLOW;
        } else if (percentage <= 25) {
            progressColor = Colors.RED;
        }

        // The sweep angle is proportional: 50% gives 180 degrees. Exactly 360 draws a closed ring;
        // anything less draws an arc starting at 270 and running by -angle.
        float angle = (percentage / 100) * 360F;
        ShapeRenderer.drawRing(x - 0.5F, y - 0.5F, 21.25F, 1.8F, 1.0F, dimColor(new Color(0, 0, 0, 200)));

        if (angle == 360) {
            ShapeRenderer.drawRing(x - 1F, y - 1F, 22.0F, 2.5F, 1.0F, dimColor(progressColor));
        } else {
            ShapeRenderer.drawStar(x - 1F, y - 1F, 22.0F, 2.0F, 0.5F, 270F, -angle, dimColor(progressColor));
        }
    }

    private String formatTime(int ms) {
        // ms is divided by 20 to get seconds. Example: 6500 gives 325 s, which is 5 minutes and 25
        // seconds. Values under 10 get a prefix string.
        ms /= 20;
        int minutes = (ms / 60);
        int seconds = (ms - minutes * 60);

        String sMinutes = String.valueOf(minutes);
        String sSeconds = String.valueOf(seconds);

        sMinutes = minutes < 10 ? (Strings.get(6156) + sMinutes) : sMinutes;
        sSeconds = seconds < 10 ? (Strings.get(6157) + sSeconds) : sSeconds;

        return sMinutes + Strings.get(6158) + sSeconds;
    }

    /**
     * From cached version 35 on, this reads the item's active flag; before that, the potion type's
     * instant flag.
     */
    private boolean isEntryInactive(ItemStack2 item2) {
        if (VersionInfo2.getCached() >= 35) {
            return !item2.getItem().isActive();
        }

        return PotionType.fromId(item2.getItemId()).isInstant();
    }

    @Override
    public String getTitle() {
        return Strings.get(6159);
    }
}
