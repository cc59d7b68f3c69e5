/**
 * Boolean setting row that only updates while logged in. It re-activates when its active state
 * differs from the in-game flag, and logs out when activated outside a game.
 */
class AuthenticatedEntry extends Backdrop {
   final Outer owner;

   @Override
   public void tick() {
      if (!Client.instance.isLoggedIn()) {
         return;
      }

      if (Client.inGame != this.isActive()) {
         super.activate();
      }

      super.tick();
   }

   AuthenticatedEntry(Outer parent,
         BooleanSetting setting
   ) {
      super(setting);
      this.owner = parent;
   }

   @Override
   public void activate() {
      if (Client.inGame) {
         return;
      }

      Client.instance.logout();
      super.activate();
   }
}
