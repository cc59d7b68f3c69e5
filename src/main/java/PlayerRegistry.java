/*
 * Tracks party invites keyed by the inviting friend in insertion order, and keeps the home screen
 * overlay in step: adding an invite adds an InviteEntry and a notification, and removing one drops
 * its overlay entry. A separate nullable selection picks the group whose owner getOwner reports,
 * and changing it refreshes the home, party and friends screens. enabled is a static flag shared
 * by all instances.
 */
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.UnmodifiableView;

public class PlayerRegistry {

   private static boolean enabled;
   private final Map players = new LinkedHashMap();
   @Nullable
   private ItemModel selection;


   public static boolean isEnabled() {
      return enabled;
   }

   public void removePlayer(PartyInvite invite) {
      // The map entry is found by friend, not by the invite object itself.
      this.players.remove(invite.getFriend());
      ((HomeScreen)ModuleScreen.getModule(HomeScreen.class)).getOverlayLayout().removeEntry(invite);
   }

   @Nullable
   public PartyInvite getPlayer(Friend friend) {
      return (PartyInvite)this.players.get(friend);
   }

   public static void setEnabled(boolean value) {
      enabled = value;
   }

   public void clearAll() {
      // Clearing the selection refreshes the three screens before any invite is removed.
      this.setSelection(null);
      // Iterate over a copy because removePlayer modifies the map
      for(Object invite : new ArrayList(this.players.values())) {
         this.removePlayer((PartyInvite)invite);
      }

   }

   public void addPlayer(PartyInvite invite) {
      // A second invite from the same friend replaces the map entry and its overlay
      // entry.
      PartyInvite previous = (PartyInvite)this.players.put(invite.getFriend(), invite);
      if(previous != null) {
         ((HomeScreen)ModuleScreen.getModule(HomeScreen.class)).getOverlayLayout().removeEntry(previous);
      }
      ((HomeScreen)ModuleScreen.getModule(HomeScreen.class)).getOverlayLayout().addEntry(new InviteEntry(invite));
      Client.instance.getNotifications().pushTypedMessage(Strings.get(1134), invite.getFriend().getDisplayName(), LogLevel.FRIENDS_PARTY_INVITE, 4000L);
   }

   static void initStatics() {
      if(isEnabled()) {
         setEnabled(true);
      }

   }

   @Nullable
   public ItemModel getSelection() {
      return this.selection;
   }

   public static boolean isAvailable() {
      return isEnabled() || true;
   }

   public void setSelection(@Nullable ItemModel selection) {
      this.selection = selection;
      ((HomeScreen)ModuleScreen.getModule(HomeScreen.class)).refresh();
      Client.instance.getScreens().getPartyScreen().refresh();
      Client.instance.getScreens().getFriendsScreen().refresh();
   }

   public @UnmodifiableView Collection getPlayers() {
      // A live view of the map values, so it changes as invites are added or removed.
      return this.players.values();
   }

   /** The oldest invite not answered yet, or null. */
   @Nullable
   public PartyInvite getPending() {
      // LinkedHashMap keeps insertion order, and put on an existing key keeps that key's place, so
      // a replaced invite stays where its friend's first invite was.
      return this.players.isEmpty() ? null : (PartyInvite)this.players.values().iterator().next();
   }

   public Collection getInvites() {
      return this.getPlayers();
   }

   /** The owner of the selected group: the local user when no group is selected. */
   public Friend getOwner() {
      return this.selection != null ? this.selection.getOwner() : Client.instance.getSession().getSelf();
   }

   /** Drops every invite into that group. */
   public void removeGroupInvite(Group group) {
      for (Object invite : new ArrayList(this.players.values())) {
         // Matching uses equals, so every invite whose group compares equal is dropped, not just
         // one instance.
         if (((PartyInvite)invite).getGroup().equals(group)) {
            this.removePlayer((PartyInvite)invite);
         }
      }
   }
}
