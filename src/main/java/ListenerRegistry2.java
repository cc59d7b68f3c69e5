import java.util.ArrayList;
import java.util.Iterator;

public class ListenerRegistry2 extends Module2
{
   private static ArrayList listeners = new ArrayList();

   public static void addListener(ItemSelection PC) {
      listeners.add(PC);
   }

   public ListenerRegistry2() {
      super(Strings.get(5264));
      this.unlinkAll(true);
   }

   @Override
   public void onMotionUpdate(Change event) {
      if (!event.hasButton()) {
         return;
      }

      Iterator iterator = listeners.iterator();

      while(iterator.hasNext()) {
         ItemSelection sel = (ItemSelection)iterator.next();
         sel.clearIfMatches(-100 + event.getButton());
      }

   }

   @Override
   public void onPacketSend(LimitRequest event) {
      if (!event.hasKey()) {
         return;
      }

      Iterator iterator = listeners.iterator();

      while(iterator.hasNext()) {
         ItemSelection sel = (ItemSelection)iterator.next();
         sel.clearIfMatches(event.getKey());
      }

   }
}
