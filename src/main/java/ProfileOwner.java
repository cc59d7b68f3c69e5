/**
 * Owns the context ProfileSyncListener reads: the module a profile is applied to and the profile
 * chosen for it.
 */
class ProfileOwner {
    final Context context;

    ProfileOwner(Module2 module, Named profile) {
        this.context = new Context(module, profile);
    }

    static class Context {
        private final Module2 module;
        private final Named profile;

        Context(Module2 module, Named profile) {
            this.module = module;
            this.profile = profile;
        }

        Module2 getModules() {
            return this.module;
        }

        Named getProfile() {
            return this.profile;
        }
    }
}
