import java.util.Iterator;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public class AutoSwitch extends Module2 {
  private HudModule target;
  private boolean started;
  public static Queue pendingPackets;
  private final Timer2 timer = new Timer2();
  private int savedSlot;
  private boolean waitingForSwitch;
  private boolean switching;
  private int delayTicks;

  @Override
  public void onPlayerTick(Change event) {
    if (event.isReady()) {
      List candidates =
          Client.instance.getModuleManager().getCandidates(-100 + event.getTick());
      if (!candidates.isEmpty()) {
        Iterator iterator = candidates.iterator();

        while (iterator.hasNext()) {
          HudModule module = (HudModule) iterator.next();
          if (this.target == null) {
            this.startSwitch(module);
          }
        }
      }
    }
  }

  public void tick() throws Exception {
    if (this.target == null) {
      return;
    } else {
      if (!this.switching) {
        this.switching = true;
        this.waitForInventory();
        this.timer.reset();
      }

      if (this.waitingForSwitch) {
        if (this.timer.hasElapsed(this.delayTicks)) {
          if (this.target.getWaitSetting().isEnabled()) {
            this.delayTicks = Delays.toTicks(this.target.getWaitTime());
            this.timer.reset();
            this.waitingForSwitch = false;
          } else {
            this.restoreSlot();
          }
        }

      } else if (this.target instanceof SessionStart && !this.timer.hasElapsed(this.delayTicks)) {
        LabelAccessor player = Minecraft.getPlayerState();
        ParentProxy parent = player.getParent();
        if (player.isPresent() && parent.isPresent()) {
          EntityProxy entity = player.getParent().getParentRef();
          if ((entity.isPresent() && entity.hasFlag(EntityFlag.PLAYER_ENTITY))
              || parent.isSet()) {
            this.waitForInventory();
            Thread.sleep(Delays.randomBetween(30, 60));
            this.restoreSlot();
          }
        }

      } else if (this.timer.hasElapsed(this.delayTicks)) {
        this.waitForInventory();
        Thread.sleep(Delays.randomBetween(30, 60));
        this.restoreSlot();
      }
    }
  }

  static void initStatics() {
    pendingPackets = new ConcurrentLinkedQueue();
  }

  @Override
  public void onEnable() {
    this.setEnabled(true);
    if (!this.started) {
      this.started = true;
      (new MonitorThread(this)).start();
    }
  }

  private void sendSelectSlot() {
    Minecraft.getPlayerState().getInventory().setSelectedSlot(this.findTargetSlot());
  }

  @Override
  public void onPlayerUpdate(LimitRequest playerUpdate) {
    if (this.target != null) {
      return;
    }

    if (!playerUpdate.isCancelled()) {
      if (!Minecraft.getCurrentScreen().hasFlag(EntityFlag.CONTAINER_SCREEN)) {
        List candidates =
            Client.instance.getModuleManager().getCandidates(playerUpdate.getLimit());
        if (!candidates.isEmpty()) {
          Iterator iterator = candidates.iterator();

          while (iterator.hasNext()) {
            HudModule module = (HudModule) iterator.next();
            if (this.target == null) {
              this.startSwitch(module);
            }
          }
        }
      }
    }
  }

  private void restoreSlot() {
    this.target = null;
    this.waitingForSwitch = true;
    this.switching = false;
    Inventory playerInventory = Minecraft.getPlayerState().getInventory();
    playerInventory.setSelectedSlot(this.savedSlot);
  }

  public void startSwitch(HudModule module) {
    if (!Minecraft.getCurrentScreen().isPresent()) {
      if (module.isInstant()) {
        Minecraft.getPlayerState().setInitState(module.getItemName());
      } else {
        this.target = module;
        if (this.findTargetSlot() == -1) {
          this.target = null;
        } else {
          LabelAccessor state = Minecraft.getPlayerState();
          Inventory playerInventory = state.getInventory();
          this.savedSlot = playerInventory.getSelectedSlot();
          this.delayTicks = Delays.toTicks(this.target.getSwitchTime());
          this.waitingForSwitch = true;
          this.sendSelectSlot();
        }
      }
    }
  }

  @Override
  public void onWorldChange(EntityEvent event) {
    if (Client.instance.isConnected()) {
      return;
    }

    while (pendingPackets.peek() != null) {
      pendingPackets.poll();
    }
  }

  private void waitForInventory() throws Exception {
    GraphicsTarget target = Minecraft.getOptions().getTarget();
    Interaction.setPressed(target, true, false);
    Interaction.setReleased(target, false);
    if (!Client.instance.isConnected()) {}

    Thread.sleep(Delays.randomBetween(10, 100));
    if (!Client.instance.isConnected()) {}
  }

  // Scans the slots upward until one holds the target item; -1 when none does.
  private int findTargetSlot() {
    int i = 0;

    while (true) {
      LabelAccessor player = Minecraft.getPlayerState();
      Inventory inventoryPlayer = player.getInventory();
      if (i >= inventoryPlayer.getSlots().size()) {
        return -1;
      }
      ItemStack stack = inventoryPlayer.getStack(i);
      if (stack.getRegistryName() != null && stack.getItem().getRegistryName() != null) {
        String registryName = String.valueOf(ItemType.getId(stack.getItem()));
        if (registryName.equals(this.target.getItemName())) {
          return i;
        }

        if (stack.getDisplayName().equalsIgnoreCase(this.target.getItemName())
            || stack.getItem()
                .getDisplayName(stack)
                .equalsIgnoreCase(this.target.getItemName())) {
          return i;
        }
      }

      ++i;
    }
  }

  public AutoSwitch() {
    super(Strings.get(6654), 0, 0, Category.BLACK, null);
    this.started = false;
    this.waitingForSwitch = true;
    this.switching = false;
    this.delayTicks = 0;
    this.savedSlot = 0;
    this.onEnable();
  }
}
