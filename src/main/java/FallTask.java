/**
 * Runs while FallBypass catches a fall: until the player lands (at most five seconds) the fall
 * distance is kept at zero, so the landing does no damage; then the bypass may start again.
 */
public class FallTask implements Runnable {
    final FallBypass owner;

    FallTask(FallBypass owner, Object unused) {
        this.owner = owner;
    }

    @Override
    public void run() {
        try {
            long end = System.currentTimeMillis() + 5000L;
            while (System.currentTimeMillis() < end) {
                HostPlayer player = HostGame.get().player;
                if (player == null || player.onGround) {
                    break;
                }
                if (FallBypass.getEnabledSetting(this.owner).getValue7()) {
                    player.fallDistance = 0.0F;
                }
                if (FallBypass.getBypassSetting(this.owner).getValue7() && player.motionY < -0.5D) {
                    player.motionY = -0.5D;
                }
                Thread.sleep(50L);
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } finally {
            FallBypass.setBypassActive(false);
        }
    }
}
