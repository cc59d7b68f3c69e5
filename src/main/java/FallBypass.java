public class FallBypass extends Module2
{
  private static boolean bypassActive;
  private boolean fallPending;
  private final BooleanSetting bypassSetting;
  private final BooleanSetting enabledSetting = BooleanSetting.create(this, Strings.get(2170), true);
  private boolean wasOnGround;

  static BooleanSetting getEnabledSetting(FallBypass module)
  {
    return module.enabledSetting;
  }

  static boolean setBypassActive(boolean active)
  {
    bypassActive = active;
    return active;
  }

  public void onDisable()
  {
  }

  static BooleanSetting getBypassSetting(FallBypass module)
  {
    return module.bypassSetting;
  }

  public void onTick(ModeEntity event)
  {
    if (Minecraft.getActiveEntity().isValidState())
      return;
    LabelAccessor player = Minecraft.getPlayer();
    if (player.getStatus().isDead())
    {
      this.wasOnGround = false;
      return;
    }
    if ((this.wasOnGround) && (!player.isOnGround()))
      this.fallPending = true;
    if ((this.fallPending) && (player.getFallDistance() >= 3.0F) && (!bypassActive))
    {
      bypassActive = true;
      this.fallPending = false;
      new Thread(new FallTask(this, null)).start();
    }
    if (player.isOnGround())
      this.fallPending = false;
    this.wasOnGround = player.isOnGround();
  }

  static void clinitProxy()
  {
  }

  public FallBypass()
  {
    super(Strings.get(2168), -16764673, Category.GOLD, Strings.get(2169));
    this.bypassSetting = BooleanSetting.create(this, Strings.get(2171), true);
    addSettings(new Setting[] { this.enabledSetting, this.bypassSetting });
  }
}
