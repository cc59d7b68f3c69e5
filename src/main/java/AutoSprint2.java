public class AutoSprint2 extends Module2
{
  private boolean wasSneaking;
  private boolean wasActive;

  public void onTick(ModeEntity event)
  {
    GraphicsTarget target = Minecraft.getRenderer().getRenderBuffer();
    LabelAccessor player = Minecraft.getPlayer();
    if (this.wasActive)
    {
      if (!this.wasSneaking)
        Interaction.applyState(target, false, false);
      this.wasActive = false;
      this.wasSneaking = false;
      return;
    }
    if (target.isClosed())
      return;
    int moving = player.getSegment().getSpeed() > 0.0F ? 1 : 0;
    if (moving == 1)
    {
      // Taps the sprint key for a tick; the game starts the sprint, the next tick lets go.
      Interaction.applyState(target, true, false);
      this.wasActive = true;
    }
  }

  public AutoSprint2()
  {
    super(Strings.get(3046), -7719233, Category.GOLD, Strings.get(3047));
  }
}
