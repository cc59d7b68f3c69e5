/*
 * Holds one item entry, made of an item id, a level and two toggle flags, together with the small
 * widget row that displays them. The constructor and load both call buildUi, which rebuilds every
 * widget, derives singleItem and may force firstToggleOn from the item's flags. toJson and load
 * carry the same five values through a JsonObject, and create builds an entry from an ItemStack.
 * matchesFilter decides whether a stack fits the entry, and toCell turns the entry back into a
 * stack.
 */
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class Game
{
    /**
     * Level that toCell writes into the stacks it builds and that matchesFilter compares against;
     * it starts at 0.
     */
    private int          level              = 0;
    private GlowPanel    rootPanel;
    private ItemSlot     icon;
    private int          itemId;
    private LabeledToggle secondToggle;
    private LabeledToggle firstToggle;
    /**
     * Stored state behind the two toggles; buildUi copies each into its toggle's enabled state
     * when it creates the widgets.
     */
    private boolean      firstToggleOn;
    private boolean      secondToggleOn;
    /**
     * Static, so a single value is shared by every Game instance, and neither toJson nor load
     * touches it.
     */
    private static int   globalMode;

    public static void setGlobalMode(int mode)
    {
        globalMode = mode;
    }

    /**
     * buildUi runs here at once, so the root panel, icon and toggle getters return widgets right
     * after construction.
     */
    public Game(int id)
    {
        itemId = id;
        buildUi();
    }

    public GlowPanel getRootPanel()
    {
        return rootPanel;
    }

    public static int getGlobalMode()
    {
        return globalMode;
    }

    public int getItemId()
    {
        return itemId;
    }

    public boolean isFirstToggleOn()
    {
        return firstToggleOn;
    }

    /**
     * singleItem is saved as the last buildUi or load left it, next to the id, level and both
     * toggle flags.
     */
    public JsonObject toJson()
    {
        JsonObject root = new JsonObject();
        root.addProperty(Strings.get(5948), itemId);
        root.addProperty(Strings.get(5949), level);
        root.addProperty(Strings.get(5950), singleItem);
        root.addProperty(Strings.get(5951), secondToggleOn);
        root.addProperty(Strings.get(5952), firstToggleOn);
        return root;
    }

    /**
     * A value is overwritten only when its key is present, so a partial object keeps the current
     * values for the rest. buildUi then runs again and creates new widgets, so panel, icon or
     * toggle references obtained earlier are no longer the ones this entry holds.
     */
    public void load(JsonObject json)
    {
        if (json.get(Strings.get(5953)) != null)
            itemId = json.get(Strings.get(5954)).getAsInt();
        if (json.get(Strings.get(5955)) != null)
            level = json.get(Strings.get(5956)).getAsInt();
        if (json.get(Strings.get(5957)) != null)
            singleItem = json.get(Strings.get(5958)).getAsBoolean();
        if (json.get(Strings.get(5959)) != null)
            secondToggleOn = json.get(Strings.get(5960)).getAsBoolean();
        if (json.get(Strings.get(5961)) != null)
            firstToggleOn = json.get(Strings.get(5962)).getAsBoolean();
        buildUi();
    }

    /**
     * Returns null for an empty item type; otherwise a stack of that type, which gets this entry's
     * level only when it reports itself valid.
     */
    public ItemStack toCell()
    {
        ItemType item = ItemType.fromId(itemId);
        if (item.isEmpty())
            return null;
        ItemStack cell = ItemStack.create(item);
        if (cell.isValid())
        {
            cell.setLevel(getLevel());
        }
        return cell;
    }

    /**
     * Invalid stacks never match. A stack with the same id matches when singleItem is set or its
     * level equals this level, so level 2 against a level 3 stack passes only through singleItem
     * or the switchable check. Otherwise the result depends only on secondToggleOn: when it is
     * set, any valid stack whose item data has the same class as this entry's item data matches,
     * even with a different id.
     */
    public boolean matchesFilter(ItemStack cell)
    {
        if (cell.isValid())
        {
            ItemType item = cell.getType();
            if (item.getId() == getItemId())
            {
                if (singleItem || cell.getLevel() == level)
                {
                    return true;
                }
                else if (item.hasFlag(EntityFlag.SWITCHABLE))
                {
                    // For switchable items, a dummy stack of this entry's item at the stored level
                    // is built, and variants are looked up for both the dummy and the given stack.
                    ItemSearch search1 = new ItemSearch(getItem());
                    ItemSearch search2 = new ItemSearch(cell.getType());
                    ItemStack dummy = ItemStack.create(search1);
                    dummy.setLevel(level);
                    List<ItemVariant> variants = search1.search(dummy);
                    List<ItemVariant> search2Items = search2.search(cell);
                    // Both stacks must agree on stackability and the dummy must yield at least one
                    // variant; the stack then matches when any of its variants has the dummy's
                    // first variant key.
                    if (Boolean.compare(ItemSearch.isStackable(dummy),
                            ItemSearch.isStackable(cell)) == 0 && variants.size() > 0)
                    {
                        ItemVariant first = variants.get(0);
                        for (ItemVariant s : search2Items)
                        {
                            if (s.getKey() == first.getKey())
                                return true;
                        }
                    }
                }
            }
            return secondToggleOn ? item.getData().getClass()
                    .equals(getItem().getData().getClass()) : false;
        }
        return false;
    }

    /**
     * An empty stack gives an entry for id 0 at level 0; otherwise the stack's id and level are
     * copied.
     */
    public static Game create(ItemStack stack)
    {
        if (stack.isEmpty())
            return new Game(0);
        Game result = new Game(stack.getType().getId());
        result.setLevel(stack.getLevel());
        return result;
    }

    public int getLevel()
    {
        return level;
    }

    /**
     * If an item is both a tool and a weapon, the weapon branch runs second and its handler is the
     * one returned; with neither flag the result is null.
     */
    private ItemHandler buildHandler(ItemType include)
    {
        ItemHandler result = null;
        if (include.hasFlag(EntityFlag.TOOL))
        {
            result = new ToolItem(include.getData()).build();
        }
        if (include.hasFlag(EntityFlag.WEAPON))
        {
            result = new WeaponItem(include.getData()).build();
        }
        return result;
    }

    public ItemType getItem()
    {
        return ItemType.fromId(getItemId());
    }

    public Game setLevel(int level)
    {
        this.level = level;
        return this;
    }

    public ItemSlot getIcon()
    {
        return icon;
    }

    public LabeledToggle getSecondToggle()
    {
        return secondToggle;
    }

    public LabeledToggle getFirstToggle()
    {
        return firstToggle;
    }

    void setFirstToggleOn(boolean on)
    {
        firstToggleOn = on;
    }

    void setSecondToggleOn(boolean on)
    {
        secondToggleOn = on;
    }

    /**
     * buildUi only ever sets this to true, when the item has at most one variant; load can set it
     * either way.
     */
    private boolean singleItem;

    /**
     * Rebuilds the row from scratch: a root panel holding a left panel with a 22 by 22 icon slot
     * that refuses drops, a multiline status label, and a right panel for the toggles.
     */
    private void buildUi()
    {
        rootPanel = new GlowPanel(false);
        rootPanel.setConstraints(new Constraints(0.0, 0.0, 3, 1, new Insets(0, 0, 2, 0)));
        GlowPanel left = new GlowPanel(false);
        left.setConstraints(new Constraints(0.0, 0.0, 2, 1, new Insets(2, 22, 2, 0)));
        icon = new ItemSlot(0, false);
        icon.setDropEnabled(false);
        icon.setHeight(22.0);
        icon.setWidth(22.0);
        left.add(icon);
        rootPanel.add(left);
        TextLabel status = new TextLabel("", Align.DEFAULT, 0.75);
        status.setWidth(65.0);
        status.setHeight(20.0);
        status.setMultiline(true);
        rootPanel.add(status);
        // The text handler receives this entry together with the label.
        status.setTextHandler(new StatusTextHandler(this,status));
        GlowPanel right =new GlowPanel(false);
        right.setConstraints(new Constraints(0.0, 0.0, 5000, 1, new Insets(2, 2, 2, 2)));
        rootPanel.add(right);
        firstToggle = new LabeledToggle(Strings.get(5946), 10.0);
        firstToggle.setHeight(10.0);
        firstToggle.getButton().setHandler(new NullDrawListener(this));
        // Each toggle's enabled state mirrors its stored flag as it is at build time.
        firstToggle.setEnabled(firstToggleOn);
        secondToggle = new LabeledToggle(Strings.get(5947), 10.0);
        secondToggle.setHeight(10.0);
        secondToggle.getButton().setHandler(new ResizeListener(this));
        secondToggle.setEnabled(secondToggleOn);
        ItemType itemData = getItem();
        if (itemData.isValid())
        {
            List variants = new ArrayList<>();
            // From game version 23 the list starts as the data from SoundRef.create, and before
            // that it starts empty; after fillItems, a size of zero or one marks the item as
            // singleItem.
            if (GameVersion.getVersion() >= 23)
                variants = (List) SoundRef.create().getData();
            itemData.fillItems(itemData, variants);
            if (variants.size() <= 1)
            {
                singleItem = true;
            }
            // The first toggle appears for tools, weapons, consumables and charged items; the
            // second appears for tools, weapons, charged items and shields.
            if (itemData.hasFlag(EntityFlag.TOOL)
                    || itemData.hasFlag(EntityFlag.WEAPON)
                    || itemData.hasFlag(EntityFlag.CONSUMABLE)
                    || itemData.hasFlag(EntityFlag.CHARGED))
            {
                right.add(firstToggle);
            }
            if (itemData.hasFlag(EntityFlag.TOOL)
                    || itemData.hasFlag(EntityFlag.WEAPON)
                    || itemData.hasFlag(EntityFlag.CHARGED)
                    || itemData.hasFlag(EntityFlag.SHIELD))
            {
                right.add(secondToggle);
            }
            // This runs after firstToggle.setEnabled, so the widget built in this call keeps the
            // earlier value while toJson saves true.
            if (itemData.hasFlag(EntityFlag.SWITCHABLE))
            {
                firstToggleOn = true;
            }
        }
    }
}
