/**
 * Sends rate-limited route requests for the looked-at target. On each tick, update either queues a
 * pending check or, when cooldown is 0, sends a chat notice. onFrame then consumes one pending
 * check per frame, builds a TrackedTarget and asks the router for a route. Both result callbacks
 * store the packet's remaining count and refill deadline, so current, pendingChecks, cooldown and
 * deadline are shared by the tick, frame and callback paths.
 */
public class PathRequester extends Module2 {
   /**
    * Checks queued by update and consumed one per frame by onFrame.
    */
   private int pendingChecks;
   /**
    * nanoTime at which one more request refills, or -1 when no refill is pending.
    */
   private long deadline;
   private Path current;
   /**
    * Requests left as reported by the last response; 0 makes update notify instead of queueing.
    */
   private int cooldown;

   private void onResult(boolean matched, Path previous, Path request, double[] previousCoords, RateLimitPacket packet) {
      // The newest response always overwrites the remaining count and deadline.
      this.cooldown = packet.getRemaining();
      this.deadline = System.nanoTime() + packet.getRefillTime();
      // If allowed, the already-updated path advances; if refused, it is restored to the
      // coordinates it had before this request.
      if (packet.isAllowed()) {
         previous.advance();
      } else {
         previous.update(previousCoords);
         this.notifyFriends();
      }

   }

   public PathRequester() {
      super(Strings.getString(3044));
      this.cooldown = 10;
      this.deadline = -1L;
      this.pendingChecks = 0;
      this.setEnabled(true);
   }

   @Override
   public void onRender() {
   }

   private void notifyFriends() {
      Client.instance.getChat().sendMessage(Strings.getString(3045), "", LogLevel.FRIENDS_GENERAL, 2000L);
   }

   @Override
   public void onFrame(EventRender event) {
      // A finished path is dropped so the next check can start a new one.
      if (this.current != null && this.current.isDone()) {
         this.current = null;
      }

      // One request is refilled once the deadline passes; a deadline of -1 disables this until the
      // next response arrives.
      if (this.deadline != -1L && System.nanoTime() > this.deadline) {
         ++this.cooldown;
         this.deadline = -1L;
      }

      if (this.pendingChecks >= 1) {
         EntityProxy target = Search.findTarget(Minecraft.getTarget(), 1000.0D, 1000.0D);
         Long entityId = null;
         // For players, the id is the low 64 bits of the UUID of the world player with the
         // entity's custom name; for anything else it stays null.
         if (target.isInstanceOf(EntityFlag.PLAYER)) {
            Entity2 wrapped = new Entity2(target);
            PlayerEntity player = Client.instance.getWorld().getPlayers().getByName(wrapped.getCustomName());
            entityId = player.getProfile().getUuid().getLeastSignificantBits();
         }

         TrackedTarget request = new TrackedTarget(Client.instance.getWorld().getLevel(), entityId, target);
         double[] coords = request.toArray();
         Path previous = this.current;
         // A request of the same class as current updates that path in place and asks for a route,
         // keeping the old coordinates so a refusal can restore them. Otherwise current is cleared
         // and the new request is removed from the cache.
         if (previous != null && previous.getClass().equals(request.getClass())) {
            boolean matched = previous.matches(coords);
            double[] previousCoords = previous.toArray();
            previous.update(coords);
            ClientServices.getNavigation().getRouter().requestRoute(request.getPosition(), (response) -> {
               this.onResult(matched, previous, request, previousCoords, (RateLimitPacket)response);
            });
         } else {
            this.current = null;
            Cache.pathCache.remove(request);
         }

         // With no current path, the request becomes current and is cached before the route call,
         // so a refusal in onSingleResult has an entry to remove.
         if (this.current == null) {
            this.current = request;
            Cache.pathCache.add(request);
            ClientServices.getNavigation().getRouter().requestRoute(request.getPosition(), (response) -> {
               this.onSingleResult(request, (RateLimitPacket)response);
            });
         }

         --this.pendingChecks;
      }
   }

   static void initClass() {
   }

   /** The world pass: the markers ticked, their boxes drawn, their places on screen found. */
   @Override
   public void render(EventRender event) {
      Cache.instance.drawWorld();
   }

   /** The client's screen pass: the markers' rings drawn where they stand. */
   @Override
   public void onUpdate() {
      Cache.instance.drawScreen();
   }

   /** The client's tick polls the ping key. */
   @Override
   public void onUpdate(TurnProcessor event) {
      if (event.getType() == EventType.TICK) {
         this.update();
      }
   }

   private void onSingleResult(Path request, RateLimitPacket packet) {
      this.cooldown = packet.getRemaining();
      this.deadline = System.nanoTime() + packet.getRefillTime();
      if (packet.isAllowed()) {
         this.current = request;
      } else {
         Cache.pathCache.remove(request);
         this.current = null;
         this.notifyFriends();
      }

   }

   public void update() {
      if (!Client.instance.getWorld().isLoading()) {
         boolean visible = this.isArrowVisible();
         // Queues or notifies only while the world is loaded, the arrow is visible and no screen
         // is open.
         if (visible && !Minecraft.getCurrentScreen().isPresent()) {
            if (this.cooldown == 0) {
               this.notifyFriends();
            } else {
               ++this.pendingChecks;
            }
         }
      }
   }
}
