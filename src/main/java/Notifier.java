import java.util.ArrayList;
import java.util.List;

public class Notifier extends Module2
{
   private final BooleanSetting hideSetting;
   private final BooleanSetting visibleSetting;

   public Notifier() {
      super(Strings.get(2207), 0, 0, Category.BLACK, null);
      this.hideSetting = BooleanSetting.create(this, Strings.get(2208), true);
      this.visibleSetting = BooleanSetting.create(this, Strings.get(2209), true);
      this.addSettings(this.hideSetting, this.visibleSetting);
   }

   @Override
   public void onChatReceive(FlaggedEntity event) {
      TelemetryService mcTelemetry = (TelemetryService)ServiceRegistry.lookup(TelemetryService.class);
      if (!event.getBodyState()) {
         return;
      }

   }

   @Override
   public void onWorldLoad(TemplateBounds event) {
      super.onWorldLoad(event);
      TelemetryService mcTelemetry = (TelemetryService)ServiceRegistry.lookup(TelemetryService.class);
      if (!event.getBodyState()) {
         return;
      }

   }

   @Override
   public void onEnable() {
      this.toggle();
   }

   public BooleanSetting getHideSetting() {
      return this.hideSetting;
   }

   public BooleanSetting getVisibleSetting() {
      return this.visibleSetting;
   }

   public List getPendingList() {
      List pendingList = new ArrayList();
      Client.INSTANCE.getSessionManager().getSession().refresh();
      return pendingList;
   }

   @Override
   public void onMotionUpdate(Change event) {
      super.onMotionUpdate(event);
      TelemetryService mcTelemetry = (TelemetryService)ServiceRegistry.lookup(TelemetryService.class);
   }

   /** The connection the player's server and slot are reported on. */
   public ClientConnectionHandler getChannel() {
      return ClientServices.getInstance().getConnection();
   }
}
