/*
 * Queues on-screen notifications, animates them and draws them over the game. enqueue filters each
 * toast by its friend-type toggle, the global notifications toggle and a per-feature setting. It
 * then plays a mapped sound, places the toast off to the side by the total height of the queue,
 * and evicts the oldest toast once twenty are waiting. render, called each frame, moves the head
 * toast toward its target with approach using the time since the previous call, drops it once
 * expired, and restores the GL alpha-test state it changes. The constructor reads
 * ModuleScreen.instance, so that instance must exist first.
 */
import java.awt.Color;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ArrayBlockingQueue;

import org.lwjgl.opengl.GL11;

public class NotificationManager {
    private static String label;
    /**
     * Bounded to 20 toasts by the constructor; enqueue removes the head before adding when full,
     * so its add does not throw.
     */
    private final ArrayBlockingQueue queue;
    /**
     * Maps notification types to the sound played on enqueue; only the two friend types put in the
     * constructor have one.
     */
    private final Map notificationsByType;
    private final Map settingsByFeature;
    /**
     * Time of the previous render; it is zero until the first call, so the first dt is huge and
     * approach jumps the toast straight to its target.
     */
    private long lastTick;
    
    public static String getLabel() {
        return NotificationManager.label;
    }
    
    public void enqueue(final MotionState toast, final boolean clear) {
        if (!this.isAllowed(toast)) {
            return;
        }
        if (!ModuleScreen.instance.notificationsEnabled.isToggled()) {
            return;
        }
        if (!this.isFeatureEnabled(toast.getType().getFeatureType())) {
            return;
        }
        if (this.notificationsByType.containsKey(toast.getType())) {
            Client.instance.getSounds().play((SoundPlayer)this.notificationsByType.get(toast.getType()));
        }
        // The start offset stacks this toast's height plus 16 with each queued toast's height plus
        // 2; for example, height 20 with queued heights 30 and 10 gives 36 + 32 + 12 = 80, so
        // currentX starts at -80.
        double y = toast.getHeight() + 16.0;
        for (final MotionState p : (ArrayBlockingQueue<MotionState>) this.queue) {
            y += p.getHeight() + 2.0;
        }
        toast.setCurrentX(-y);
        toast.setCurrentY(0.0);
        toast.setTargetX(-toast.getWidth());
        if (this.queue.remainingCapacity() == 0) {
            this.queue.remove();
        }
        this.queue.add(toast);
    }
    
    public static double approach(final double current, final double target, final long dt, final double speed) {
        if (current == target) {
            return current;
        }
        // Scales speed by how many 60 Hz frames dt covers, with dt at least 1 ms, and the 0.1
        // floor keeps a zero speed moving. Example: speed 3 and dt 33 give about 5.94, so moving
        // from 0 toward 10 returns about 5.94.
        final double frameFactor = speed * Math.max(1L, dt) / 16.666666666666668;
        final double maxDelta = Math.max(frameFactor, 0.1);
        final double diff = current - target;
        // Each step from current is clamped to plus or minus maxDelta, so the value never
        // overshoots.
        return current - MathUtil.clamp(diff, -maxDelta, maxDelta);
    }
    
    public void pushMessage(final String message, final String context, final long timeout) {
        // INFO-level toast with a zero starting position, which enqueue then overrides.
        this.add(new TimedNotification(LogLevel.INFO, message, new HudElement(context), 0.0, 0.0, timeout));
    }
    
    public void add(final MotionState toast) {
        this.enqueue(toast, false);
    }
    
    static void clinitProxy() {
        if (getLabel() != null) {
            setLabel("mQPoP");
        }
    }
    
    public void render() {
        final String cls = getLabel();
        // The alpha-test function and reference are saved here and restored at the end, so the
        // caller's GL state is unchanged.
        final int af = GL11.glGetInteger(GL11.GL_ALPHA_TEST_FUNC);
        final String labelCopy = cls;
        final float ar = GL11.glGetFloat(GL11.GL_ALPHA_TEST_REF);
        GL11.glAlphaFunc(GL11.GL_GREATER, 0.0f);
        if (System.currentTimeMillis() > 1711199153194L) {
            final float currentAlpha = (float)Math.abs(ScreenUtil.getRenderState().getFade());
            // Backdrop alpha is the absolute fade value capped at 240.
            final Color newColor = new Color(0, 0, 0, (int)Math.min(240.0f, currentAlpha));
            ShapeRenderer.fillRect(0.0f, 0.0f, ScreenUtil.getScaledWidth(), ScreenUtil.getScaledHeight(), newColor);
        }
        final double y = -14.0;
        final long dt = System.currentTimeMillis() - this.lastTick;
        this.lastTick = System.currentTimeMillis();
        final List<MotionState> remove = new ArrayList<MotionState>();
        // Only the head of the queue is updated per call
        final Iterator<MotionState> iterator = ((ArrayBlockingQueue<MotionState>) this.queue).iterator();
        if (iterator.hasNext()) {
            final MotionState toast = iterator.next();
            // The head toast targets 2 units above y minus its height; for example, height 20
            // gives targetY -36.
            toast.setTargetY(y - (toast.getHeight() + 2.0));
            // Speeds are 30% of the remaining distance truncated to int, so under about 3.3 units
            // they become zero and approach falls back to steps of 0.1.
            int speedY = (int)(Math.abs(toast.getTargetY() - toast.getCurrentY()) * 0.3);
            int speedX = (int)(Math.abs(toast.getCurrentX() - toast.getTargetX()) * 0.3);
            double lerpedY = toast.getTargetY();
            double lerpedX = toast.getCurrentX();
            lerpedY = approach(toast.getCurrentY(), lerpedY, dt, speedY);
            lerpedX = approach(lerpedX, toast.getTargetX(), dt, speedX);
            toast.setCurrentY(lerpedY);
            toast.setCurrentX(lerpedX);
            // Drawn relative to the centre of the scaled screen.
            toast.drawOn(ScreenUtil.getScaledWidth() / 2, ScreenUtil.getScaledHeight() / 2);
            if (toast.isExpired()) {
                remove.add(toast);
            }
            Widget2.reset(new int[1]);
        }
        final Iterator<MotionState> removeIterator = remove.iterator();
        // At most one toast, the expired head, is removed per frame.
        if (removeIterator.hasNext()) {
            final MotionState toast = removeIterator.next();
            this.queue.remove(toast);
        }
        GL11.glAlphaFunc(af, ar);
    }
    
    public static void setLabel(final String label) {
        NotificationManager.label = label;
    }
    
    public NotificationManager() {
        this.queue = new ArrayBlockingQueue(20);
        this.notificationsByType = new HashMap();
        this.settingsByFeature = new HashMap();
        this.notificationsByType.put(LogLevel.FRIENDS_NEW_CHAT, ImageHandles.second);
        this.notificationsByType.put(LogLevel.FRIENDS_PARTY_INVITE, ImageHandles.first);
        // Friend-feature notifications depend on this setting; isFeatureEnabled allows any feature
        // with no entry here.
        this.settingsByFeature.put(FeatureType.FRIENDS, ModuleScreen.instance.friendsSetting);
    }
    
    public void pushTypedMessage(final String label, final String message, final LogLevel type, final long duration) {
        this.add(new TimedNotification(type, label, new HudElement(message, type), 0.0, 0.0, duration));
    }
    
    public ArrayBlockingQueue getQueue() {
        return this.queue;
    }
    
    /**
     * Each of the six friend types is blocked when its toggle in the current friend settings is
     * off; all other types pass.
     */
    private boolean isAllowed(final MotionState p) {
        final FriendSettings m = AppState.instance.getCurrentState().getFriendSettings();
        if (p.getType() == LogLevel.FRIENDS_GENERAL && !m.general.isToggled()) {
            return false;
        }
        if (p.getType() == LogLevel.FRIENDS_NEW_REQUEST && !m.newRequest.isToggled()) {
            return false;
        }
        if (p.getType() == LogLevel.FRIENDS_NEW_CHAT && !m.newChat.isToggled()) {
            return false;
        }
        if (p.getType() == LogLevel.FRIENDS_ONLINE && !m.online.isToggled()) {
            return false;
        }
        if (p.getType() == LogLevel.FRIENDS_PARTY_GENERAL && !m.partyGeneral.isToggled()) {
            return false;
        }
        if (p.getType() == LogLevel.FRIENDS_PARTY_INVITE && !m.partyInvite.isToggled()) {
            return false;
        }
        return true;
    }
    
    private boolean isFeatureEnabled(final FeatureType type) {
        return !this.settingsByFeature.containsKey(type) || ((BooleanSetting) this.settingsByFeature.get(type)).isToggled();
    }
}
