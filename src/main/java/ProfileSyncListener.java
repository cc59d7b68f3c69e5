/**
 * On any color-scheme callback, reapplies the owner context's current profile by name to its
 * modules; the scheme argument is ignored.
 */
class ProfileSyncListener implements Callback {
   final ProfileOwner owner;

   @Override
   public void handle(ColorScheme scheme) {
      ((Module2)this.owner.context.getModules()).applyProfile(this.owner.context.getProfile().getName());
   }

   ProfileSyncListener(ProfileOwner owner) {
      this.owner = owner;
   }
}
