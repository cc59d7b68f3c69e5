import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Set;

public class AutoArmor2 extends Module2
{
  private final BooleanSetting equipEnabled;
  private final ToggleOption3 idleState;
  private ItemStack[] bestSlots;
  private ItemStack bestLeggings;
  private final BooleanSetting avoidHarmful;
  private final SliderSetting delaySetting;
  private final BooleanSetting keepOffhand;
  private final Timer2 timer;
  private final BooleanSetting requireNoMenu;
  private ItemStack bestBoots;
  private boolean running;
  private final ToggleOption3 activeState;
  private final Queue pendingSlots;
  private ItemStack bestHelmet;
  private final MultiChoiceSetting stateMachine;
  private final ItemListSetting blacklist;
  private ItemStack bestChestplate;
  private final BooleanSetting keepBestOnly;

  private ItemStack[] findBestArmorPerSlot()
  {
    ItemStack[] best = new ItemStack[4];
    List candidates = new ArrayList();
    for (InventorySlot slot : (List<InventorySlot>) Minecraft.getPlayer().getInventory().getSlots())
      if ((slot.isOccupied()) && (slot.getStack().getItemType().hasFlag(EntityFlag.ARMOR)))
        candidates.add(slot.getStack());
    for (ItemStack stack : (List<ItemStack>) candidates)
    {
      ArmorItem armor = new ArmorItem(stack.getItemType());
      ItemStack current = best[armor.getSlotIndex()];
      if (scoreArmor(stack) > scoreArmor(current))
        best[armor.getSlotIndex()] = stack;
    }
    return best;
  }

  private boolean hasHarmfulEffect(ItemStack stack)
  {
    if (!stack.getItemType().hasFlag(EntityFlag.POTION))
      return false;
    for (ItemStack2 entry : (List<ItemStack2>) new ItemScanner(stack.getItemType()).scan(stack))
      if (InventoryUtil.createFromIndex(entry.getId()).isEmpty())
        return true;
    return false;
  }

  public boolean isRunning()
  {
    return (isEnabled()) && (this.running) && ((this.equipEnabled.getValue7()) || (Minecraft.getActiveEntity().isEmpty()));
  }

  public void onDisable()
  {
    this.pendingSlots.clear();
    this.running = false;
  }

  private static double scoreArmor(ItemStack stack)
  {
    int score = 0;
    if ((stack == null) || (stack.isEmpty()))
      return 0.0D;
    if ((stack.getItemType().isValidState()) && (stack.getItemType().hasFlag(EntityFlag.ARMOR)))
      score = new ArmorItem(stack.getItemType()).getArmorPoints();
    return score + ShaderUtils.findIndex(new ItemStack[] { stack }, LootRef.of(Minecraft.getPlayer()));
  }

  public void registerSettings()
  {
    this.blacklist.addItemNamed(Strings.get(2488), -1);
    this.blacklist.addItemNamed(Strings.get(2489), -1);
    this.blacklist.addItemNamed(Strings.get(2490), -1);
    this.blacklist.addItemNamed(Strings.get(2491), -1);
    this.blacklist.addItemNamed(Strings.get(2492), -1);
    this.blacklist.addItemNamed(Strings.get(2493), -1);
    this.blacklist.addItemNamed(Strings.get(2494), -1);
    this.blacklist.addItemNamed(Strings.get(2495), -1);
    this.blacklist.addItemNamed(Strings.get(2496), -1);
  }

  public AutoArmor2()
  {
    super(Strings.get(2469), -13181746, Category.CYAN, Strings.get(2470));
    this.pendingSlots = new ArrayDeque();
    this.timer = new Timer2();

    this.delaySetting = SliderSetting.createSlider(this, Strings.get(2471), Strings.get(2472), "", 1.0D, 100.0D, 120.0D, 200.0D, 1.0D);
    this.keepBestOnly = BooleanSetting.createParsed(this, Strings.get(2473), true, Strings.get(2474));
    this.avoidHarmful = BooleanSetting.createParsed(this, Strings.get(2475), true, Strings.get(2476));
    this.keepOffhand = BooleanSetting.createParsed(this, Strings.get(2477), true, Strings.get(2478));
    this.equipEnabled = BooleanSetting.createParsed(this, Strings.get(2479), true, Strings.get(2480));
    this.requireNoMenu = BooleanSetting.createParsed(this, Strings.get(2481), true, Strings.get(2482));
    this.blacklist = ItemListSetting.createFromList(this, Strings.get(2483), Strings.get(2484), ItemListSetting.defaultColor, Collections.emptyList());
    this.idleState = new ToggleOption3(Strings.get(2485));
    this.activeState = new ToggleOption3(Strings.get(2486));
    this.stateMachine = MultiChoiceSetting.createSimpleChoice(this, Strings.get(2487), this.idleState, new ToggleOption3[] { this.idleState, this.activeState });
    this.stateMachine.addChildren(new Setting[] { this.equipEnabled, this.requireNoMenu });
    this.stateMachine.addOptionListener(this.equipEnabled, this.idleState);
    this.stateMachine.addOptionListener(this.requireNoMenu, this.activeState);
    addSettings(new Setting[] { this.stateMachine, this.delaySetting, this.equipEnabled, this.requireNoMenu, this.keepBestOnly, this.avoidHarmful, this.keepOffhand, this.blacklist });
  }

  public boolean isIdle()
  {
    return this.stateMachine.getSelectedChoice() == this.idleState;
  }

  public ItemListSetting getBlacklist()
  {
    return this.blacklist;
  }

  static void clinitProxy()
  {
  }

  public void onTick(ModeEntity event)
  {
    if ((((AutoArmor)Client.game.getModuleManager().getModule(AutoArmor.class)).isActive()) || (((Fly)Client.game.getModuleManager().getModule(Fly.class)).isFlying()) || (((AutoFarm)Client.game.getModuleManager().getModule(AutoFarm.class)).hasPendingActions()) || (Client.game.getPlayerState().isPaused()))
    {
      this.running = false;
      return;
    }
    LabelAccessor player = Minecraft.getPlayer();
    if (!this.running)
    {
      if ((!updateEquipment()) || (this.running) || (this.stateMachine.getSelectedChoice() != this.idleState))
        return;
      setEnabled3(false);
      if (this.equipEnabled.getValue7())
        player.closeInventory();
      return;
    }
    if ((this.stateMachine.getSelectedChoice() == this.activeState) && (this.requireNoMenu.getValue7()) && (
      (!Minecraft.getActiveEntity().hasFlag(EntityFlag.IN_MENU)) || (player.getStatus().isBusy())))
      return;
    if ((this.running) && (this.equipEnabled.getValue7()) && (!Minecraft.getActiveEntity().hasFlag(EntityFlag.IN_MENU)))
    {
      toggle();
      return;
    }
    if (!this.pendingSlots.isEmpty())
    {
      if (this.timer.hasElapsed((long)this.delaySetting.getRandomValue()))
      {
        this.timer.reset();
        int slot = ((Integer)this.pendingSlots.poll()).intValue();
        Minecraft.getInteractionManager().windowClick(player.getInventory().getWindowId(), slot, 0, 0, player);
      }
      return;
    }
    if (this.stateMachine.getSelectedChoice() == this.idleState)
    {
      setEnabled3(false);
      if (this.equipEnabled.getValue7())
        player.closeInventory();
    }
    else
    {
      this.running = false;
    }if ((player.getStatus().isBusy()) && (Minecraft.getActiveEntity().hasFlag(EntityFlag.IN_MENU)) && (this.stateMachine.getSelectedChoice() == this.idleState))
      setEnabled3(false);
  }

  public void loadConfig(JsonObject object)
  {
    super.loadConfig(object);
    if (object.get(Strings.get(2497)) != null)
    {
      JsonArray items = object.get(Strings.get(2498)).getAsJsonArray();
      JsonObject listObject = new JsonObject();
      listObject.addProperty(Strings.get(2499), this.blacklist.getFullKey());
      listObject.add(Strings.get(2500), items);
      this.blacklist.fromJson(listObject);
    }
  }

  private boolean isItemUnwanted(ItemStack stack)
  {
    ItemType type = stack.getItemType();
    if (type.hasFlag(EntityFlag.ARMOR))
    {
      ArmorItem armor = new ArmorItem(type);
      if ((this.bestSlots[armor.getSlotIndex()] != null) && (!this.bestSlots[armor.getSlotIndex()].equals(stack)))
        return true;
    }
    int one = 1;
    if (this.keepBestOnly.getValue7())
    {
      int matchesSlot = ((type.hasFlag(EntityFlag.HELMET)) && (!this.bestHelmet.equals(stack)))
        || ((type.hasFlag(EntityFlag.BOOTS)) && (!this.bestBoots.equals(stack)))
        || ((type.hasFlag(EntityFlag.CHESTPLATE)) && (!this.bestChestplate.equals(stack)))
        || ((type.hasFlag(EntityFlag.LEGGINGS)) && (!this.bestLeggings.equals(stack))) ? 1 : 0;
    }
    else
    {
      int matchesSlot = 0;
    }return (this.blacklist.matchesAny(stack, true)) || ((this.keepOffhand.getValue7()) && (type.hasFlag(EntityFlag.SHIELD)) && (!type.hasFlag(EntityFlag.ENCHANTED))) || ((this.avoidHarmful.getValue7()) && (type.hasFlag(EntityFlag.POTION)) && (hasHarmfulEffect(stack)));
  }

  private void queueSlot(int slot)
  {
    if (this.pendingSlots.contains(Integer.valueOf(slot)))
      return;
    this.pendingSlots.add(Integer.valueOf(slot));
    this.pendingSlots.add(Integer.valueOf(-999));
    this.running = true;
  }

  private ItemStack findBestItem(Class type, Comparator comparator)
  {
    List list = new ArrayList();
    for (InventorySlot slot : (List<InventorySlot>) Minecraft.getPlayer().getInventory().getSlots())
      if ((slot.isOccupied()) && (slot.getStack().isValidState()) && (slot.getStack().getItemType().hasFlag(type)))
        list.add(slot.getStack());
    list.sort(comparator);
    Collections.reverse(list);
    if (list.isEmpty())
      return null;
    return (ItemStack)list.get(0);
  }

  private boolean updateEquipment()
  {
    LabelAccessor player = Minecraft.getPlayer();
    if ((!Minecraft.getActiveEntity().hasFlag(EntityFlag.IN_MENU)) && (this.equipEnabled.getValue7()) && (this.stateMachine.getSelectedChoice() == this.idleState))
    {
      GraphicsTarget target = Minecraft.getRenderer().getRenderTarget();
      if (VersionInfo2.getCached() >= 35)
        Interaction.resetState(target);
      else
      {
        Interaction.setEnabledState(target, true);
        Interaction.applyState(target, false, false);
      }

      return false;
    }
    this.bestSlots = findBestArmorPerSlot();
    this.bestChestplate = findBestItem(EntityFlag.CHESTPLATE, new EntityDistanceComparator(this));
    this.bestBoots = findBestItem(EntityFlag.BOOTS, new BootsComparator(this));
    this.bestHelmet = findBestItem(EntityFlag.HELMET, new DistanceComparator5(this));
    this.bestLeggings = findBestItem(EntityFlag.LEGGINGS, new LeggingsComparator(this));
    if (player.getInventory().isEmpty())
      return false;

    Map map = new HashMap();
    for (InventorySlot slot : (List<InventorySlot>) player.getInventory().getSlots())
    {
      if ((!slot.isOccupied()) || (slot.getStack().isEmpty()))
        continue;
      Object[] excluded = player.getExcluded().toArray();
      boolean matchesAny = false;
      for (Object object : excluded)
        if (object.equals(slot.getStack()))
        {
          matchesAny = true;
          break;
        }
      if (matchesAny)
        continue;
      if (isItemUnwanted(slot.getStack()))
        queueSlot(slot.getIndex());
    }
    for (Map.Entry entry : (Set<Map.Entry>) map.entrySet())
    {
      SlotGroup value = (SlotGroup)entry.getValue();
      value.refresh();
      List list = value.getIndices();
      if (list.size() <= 0)
        continue;
      for (int i = SlotGroup.startIndex(value); i < list.size(); i++)
        queueSlot(((Integer)list.get(i)).intValue());
    }
    return true;
  }

  public static double scoreItem(ItemStack stack)
  {
    return scoreArmor(stack) + 
      ShaderUtils.getParameterValue(32, stack) + 
      ShaderUtils.getParameterValue(16, stack) + 
      ShaderUtils.getParameterValue(19, stack) + 
      ShaderUtils.getParameterValue(20, stack) + 
      ShaderUtils.getParameterValue(48, stack) + 
      ShaderUtils.getParameterValue(34, stack);
  }
}
