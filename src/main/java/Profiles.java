import java.util.ArrayList;
import java.util.List;

// The players marked as favourites in the social session.
public class Profiles {
   private final List players = new ArrayList();

   public boolean remove(Object player) {
      return this.players.remove(player);
   }
}
