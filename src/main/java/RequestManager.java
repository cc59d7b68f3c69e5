/*
 * Tracks pending friend and trade requests in two insertion-ordered maps keyed by each request's
 * cache object, and mirrors every add and remove into the home screen's request registry. Each
 * add...Request entry point first drops any existing entry, then asks the network request service
 * for the sender's status, and re-adds the request in the callback depending on the reply. Removal
 * and clearing go through removeRequest, which picks the map by the request's runtime type.
 */
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.UnmodifiableView;

public class RequestManager {
   /**
    * Keyed by request.getCache(); a later request with the same key replaces the earlier one.
    */
   private final Map tradeRequests;
   private final Map friendRequests;

   public void addFriendRequest(ActiveCachedHolder request) {
      this.removeRequest(request);
      // The request stays absent until the callback runs and is re-added only when the reply is
      // not DECLINED.
      ClientServices.getNetwork().getRequestService().sendStatusRequest(request.getSourceId(), false, result -> this.onFriendResponse(request, (FriendStatusPacket)result));
   }

   public void addRequest(CachedHolder request) {
      // Any other CachedHolder type is ignored.
      if (request instanceof ActiveCachedHolder) {
         this.friendRequests.put(request.getCache(), (ActiveCachedHolder)request);
         this.getNotifier().register(request);
         // The notification, shown for 4000 ms, is pushed only when the app clock's timer reports
         // 5000 ms elapsed; the request is registered either way.
         if (AppState.clock.getTimer().hasElapsed(5000L)) {
            Client.instance.getNotificationCenter().pushTypedMessage(Strings.get(2622), Strings.get(2623) + request.getCache().getDisplayName(), LogLevel.FRIENDS_NEW_REQUEST, 4000L);
         }
      } else if (request instanceof TradeRequest) {
         this.tradeRequests.put(request.getCache(), (TradeRequest)request);
         this.getNotifier().register(request);
      }
   }

   private static boolean matchesFriendId(long sourceId, ActiveCachedHolder request) {
      return request.getSourceId() == sourceId;
   }

   private void onTradeResponse(TradeRequest request, FriendStatusPacket packet) {
      if (packet.getStatus() != FriendStatus.DECLINED) {
         this.addRequest(request);
      }
   }

   public void removeRequest(CachedHolder request) {
      // A null or other type matches neither branch, so nothing happens; removeFriendRequestById
      // and removeRequestsFrom rely on this when no entry exists.
      if (request instanceof ActiveCachedHolder) {
         this.friendRequests.remove(request.getCache());
         this.getNotifier().unregister(request);
      } else if (request instanceof TradeRequest) {
         this.tradeRequests.remove(request.getCache());
         this.getNotifier().unregister(request);
      }
   }

   public boolean hasRequestFrom(Friend friend) {
      // The friend is used directly as a map key, so it must equal the cache object stored by
      // addRequest.
      return this.friendRequests.containsKey(friend) || this.tradeRequests.containsKey(friend);
   }

   public void clearRequests() {
      // iterate over copies, removeRequest modifies the maps
      Iterator friendIterator = new ArrayList(this.friendRequests.values()).iterator();

      while (friendIterator.hasNext()) {
         CachedHolder request = (CachedHolder) friendIterator.next();
         this.removeRequest(request);
      }

      Iterator tradeIterator = new ArrayList(this.tradeRequests.values()).iterator();

      while (tradeIterator.hasNext()) {
         CachedHolder request = (CachedHolder) tradeIterator.next();
         this.removeRequest(request);
      }
   }

   public void addTradeRequest(TradeRequest request) {
      this.removeRequest(request);
      ClientServices.getNetwork().getRequestService().sendStatusRequest(request.getSourceId(), false, result -> this.onTradeResponse(request, (FriendStatusPacket)result));
   }

   public void removeFriendRequestById(long sourceId) {
      // Takes the first friend request whose source id matches; if none does, null is passed on
      // and removeRequest ignores it.
      CachedHolder request = (CachedHolder)this.friendRequests.values().stream().filter(candidate -> matchesFriendId(sourceId, (ActiveCachedHolder)candidate)).findFirst().orElse(null);
      this.removeRequest(request);
   }

   public RequestManager() {
      this.friendRequests = new LinkedHashMap();
      this.tradeRequests = new LinkedHashMap();
   }

   @Nullable
   public CachedHolder getFriendRequest(Friend friend) {
      return (ActiveCachedHolder)this.friendRequests.get(friend);
   }

   public void addFriendRequestPrompt(ActiveCachedHolder request) {
      this.removeRequest(request);
      // Asks with the flag true and re-adds unless the reply is ACCEPTED, the reverse of
      // addFriendRequest's test.
      ClientServices.getNetwork().getRequestService().sendStatusRequest(request.getSourceId(), true, result -> this.onFriendAccepted(request, (FriendStatusPacket)result));
   }

   public void removeRequestsFrom(Friend friend) {
      ActiveCachedHolder friendRequest = (ActiveCachedHolder)this.friendRequests.get(friend);
      this.removeRequest(friendRequest);
      TradeRequest tradeRequest = (TradeRequest)this.tradeRequests.get(friend);
      this.removeRequest(tradeRequest);
   }

   private static boolean matchesTradeId(long sourceId, TradeRequest request) {
      return request.getSourceId() == sourceId;
   }

   public @UnmodifiableView Set getFriendRequests() {
      // Returns a new set on each call, so changing it does not touch the map.
      return new LinkedHashSet(this.friendRequests.values());
   }

   static void clinitProxy() {
   }

   private void onFriendResponse(ActiveCachedHolder request, FriendStatusPacket packet) {
      if (packet.getStatus() != FriendStatus.DECLINED) {
         this.addRequest(request);
      }
   }

   private void onFriendAccepted(ActiveCachedHolder request, FriendStatusPacket packet) {
      if (packet.getStatus() != FriendStatus.ACCEPTED) {
         this.addRequest(request);
      }
   }

   public @UnmodifiableView Set getAllRequests() {
      LinkedHashSet all = new LinkedHashSet();
      all.addAll(this.friendRequests.values());
      all.addAll(this.tradeRequests.values());
      return all;
   }

   private RequestRegistry getNotifier() {
      // Looks up the home screen module on every call, so that module must be registered before
      // any request is added or removed.
      return ((HomeScreen) ModuleScreen.getModule(HomeScreen.class)).getOptionsPanel().getRegistry();
   }
}
