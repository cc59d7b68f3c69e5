/*
 * Client module that keeps a player target and reports the local player's identity and current
 * server to a notifier. onPacket records a player entity from incoming packets and stamps the
 * time. getTarget prefers the entity cache, then the player tracker, then that recorded target
 * while it is under 5 seconds old, and updateTracking drops the target after 10 seconds. onUpdate
 * runs only while online and syncs the profile and server name into the game window, used as a
 * Friend. renderAll and renderTag place a distance-scaled tag above each entity.
 */
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.UUID;
import java.util.stream.Stream;

import org.jetbrains.annotations.Nullable;
import org.lwjgl.opengl.GL11;

public class PlayerTagModule extends Module2 {
    @Nullable
    private Entity2 lastTarget;
    private final EntityCache entityTracker;
    private int lastSlot;
    private String lastServer;
    private long lastUpdateTime;
    private ShapeAccessor lastPosition;
    private final PlayerTracker ownTracker;

    @Override
    public void onPacket(FlaggedEntity flagged) {
        // Only incoming packets count, and only while the network connection exists; any other
        // packet, or a missing connection, leaves the target unchanged.
        if (flagged instanceof IncomingPacket) {
            if (Client.instance.getRenderer().getNetwork().getConnection() == null) {
                return;
            }

            FlaggedEntity entity = flagged;
            if (entity.getHandle().isInstanceOf(EntityFlag.PLAYER)) {
                // Wraps the handle's value and stamps the current time, which getTarget and
                // updateTracking use to age the target.
                this.setTarget(new Entity2(entity.getHandle().getValue()));
            }

        }
    }

    public static void refreshCache(EntityProxy proxy) {
        if (!AppState.current.getOptions().getTagSettings().isEnabled()) {
            return;
        }

        Client.instance.getRenderer().getNetwork().getConnection();
    }

    private static List appendEntry(Controls controls, Entity2 entity, List list) {
        List result = list;
        result.add(controls);
        return result;
    }

    private static List appendEntryCopy(Controls controls, Entity2 entity, List list) {
        List result = list;
        result.add(controls);
        return result;
    }

    @Nullable
    public Entity2 getTarget() {
        // The cache path wins whenever the cache is enabled and non-empty, and it returns the
        // first cached entity flagged PLAYER. If none is flagged, the tracker is not consulted and
        // the method falls through to the recorded target.
        if (this.entityTracker.isEnabled() && !this.entityTracker.entities.isEmpty()) {
            Stream stream = this.entityTracker.entities.stream().filter(PlayerTagModule::hasFlag);
            Entity entity = (Entity) stream.findFirst().orElse(null);
            if (entity != null) {
                return new Entity2(entity.getValue());
            }
        } else if (this.ownTracker.isEnabled()) {
            // Reached only when the cache is disabled or empty; a tracked entity that isn't a
            // player also falls through.
            Entity tracked = this.ownTracker.getTrackedPlayer();
            if (tracked.isInstanceOf(EntityFlag.PLAYER)) {
                return new Entity2(tracked.getValue());
            }
        }

        // The recorded target is a fallback for under 5000 ms after setTarget: one set at t=1000
        // is returned up to t=5999, and from t=6000 the result is null.
        if (this.lastTarget != null && System.currentTimeMillis() - this.lastUpdateTime < 5000L) {
            return this.lastTarget;
        } else {
            return null;
        }
    }

    private void setTarget(@Nullable Entity2 entity) {
        // Also called with null, which still refreshes the timestamp.
        this.lastTarget = entity;
        this.lastUpdateTime = System.currentTimeMillis();
    }

    @Override
    public void onUpdate(TurnProcessor processor) {
        // Nothing is synced unless the connection state is ONLINE.
        if (AppState.current.getConnectionState() != ConnectionState.ONLINE) {
            return;
        }

        GameWindow window = Client.instance.getRenderer().getGameWindow();
        // The game window is passed as the Friend whose identity and note get updated.
        this.syncProfile(window);
        this.updateServerName(window);
    }

    static void clinitProxy() {
    }

    private void renderTag(EntityProxy entity, double height, double relX, double relY, double relZ, double originX, double originY, double originZ) {
        // Invulnerable entities get no tag.
        if (entity.isInvulnerable()) {
            return;
        }

        // Offsets from the camera position that renderAll passes in as origin.
        double dx = entity.getRenderX() - originX;
        double dy = entity.getRenderY() - originY;
        double dz = entity.getRenderZ() - originZ;

        double totalDistance = DistanceCalc.distance(dx, dy, dz, relX, relY, relZ);
        float dist = (float) totalDistance;
        // The scale is 1/60 times the larger of 2 and dist/5: up to 10 units it stays 2/60, and at
        // 20 it becomes 4/60, so the tag grows with distance.
        float baseScale = 0.016666668F * (dist / 5.0 <= 2.0 ? 2.0F : (float) (dist / 5.0));
        float scale = baseScale;

        GlState.billboardRotate();
        OrientationHelper.applyRotation();

        // From version 35, first person (perspective 0) sits 0.2 above the entity's height, while
        // other perspectives add the camera-to-player render offset and sit 0.4 above; older
        // versions sit 0.5 above and flip the pitch axis for perspective 2.
        if (VersionInfo2.getCached() >= 35) {
            if (Minecraft.getGameSettings().getPerspective() == 0) {
                GL11.glTranslated(dx, dy + entity.getHeight() + 0.2, dz);
                GL11.glNormal3f(0.0F, 1.0F, 0.0F);
                GL11.glRotatef(-Minecraft.getCameraEntity().getYaw(), 0.0F, 1.0F, 0.0F);
                GL11.glRotatef(-Minecraft.getCameraEntity().getPitch(), -1.0F, 0.0F, 0.0F);
            } else {
                VectorAccessor accessor = Minecraft.getPlayer().getRenderPosition();
                double deltaX = Minecraft.getCameraEntity().getX() - accessor.getScale().getX();
                double deltaY = Minecraft.getCameraEntity().getY() - accessor.getScale().getY();
                double deltaZ = Minecraft.getCameraEntity().getZ() - accessor.getScale().getZ();
                GL11.glTranslated(dx + deltaX, dy + deltaY + entity.getHeight() + 0.4000000059604645, dz + deltaZ);
                GL11.glNormal3f(0.0F, 1.0F, 0.0F);
                GL11.glRotatef(-Minecraft.getCameraEntity().getYaw(), 0.0F, 1.0F, 0.0F);
                GL11.glRotatef(Minecraft.getCameraEntity().getPitch(), 1.0F, 0.0F, 0.0F);
            }
        } else {
            GL11.glTranslated(dx + 0.0, dy + entity.getHeight() + 0.5, dz);
            GL11.glNormal3f(0.0F, 1.0F, 0.0F);
            if (Minecraft.getGameSettings().getPerspective() == 2) {
                GL11.glRotatef(-Minecraft.getCameraEntity().getYaw(), 0.0F, 1.0F, 0.0F);
                GL11.glRotatef(Minecraft.getCameraEntity().getPitch(), -1.0F, 0.0F, 0.0F);
            } else {
                GL11.glRotatef(-Minecraft.getCameraEntity().getYaw(), 0.0F, 1.0F, 0.0F);
                GL11.glRotatef(Minecraft.getCameraEntity().getPitch(), 1.0F, 0.0F, 0.0F);
            }
        }

        // Negative x and y scale mirror those two axes for what is drawn next.
        GL11.glScalef(-scale, -scale, scale);
        // Depth writes are off from here until setDepthMask(true), with DepthState saved and
        // restored inside that span; the calls must stay nested in this order.
        DepthState.setDepthMask(false);
        DepthState.save();
        // 0.01 per 5 units of distance, so 0.04 at 20.
        float armorThickness = 0.01F * (float) (totalDistance / 5.0);
        GL11.glTranslated(0.0, -height, 0.0);
        // Combined with the earlier (-s, -s, s) this leaves (-1, -1, -1), so the next scale by
        // armorThickness alone sets the size, with all axes mirrored.
        GL11.glScaled(1.0F / scale, 1.0F / scale, -(1.0F / scale));
        GL11.glScaled(armorThickness, armorThickness, armorThickness);
        refreshCache(entity);
        DepthState.restore();
        DepthState.setDepthMask(true);
        GlState.popRenderMatrix();
        Minecraft.getPlayer().enableLightmap(1.0);
    }

    @Override
    public void updateTracking(ModeEntity entity) {
        OutlineRenderer outline = Client.instance.getRenderer().getOutlineRenderer();
        Controls controls = Client.instance.getRenderer().getGameWindow().getControls();
        EntityRenderer renderer = Client.instance.getRenderer().getEntityRenderer();
        Entity2 pos = entity.getPosition();
        ShapeAccessor box = pos.getBoundingBox();
        // A target older than 10000 ms is cleared here, although getTarget already stops returning
        // it after 5000 ms.
        if (this.lastTarget != null && System.currentTimeMillis() - this.lastUpdateTime >= 10000L) {
            this.setTarget((Entity2) null);
        }

        // When the box value changes, outlines and the renderer are reset and the new box stored,
        // with no tracking on this call; tracking resumes on the next call that sees the same
        // value. The first call, with no last box, takes the tracking branch.
        if (this.lastPosition != null && this.lastPosition.getValue() != box.getValue()) {
            outline.reset();
            renderer.flush();
            this.lastPosition = box;
        } else {
            this.lastPosition = box;
            outline.track(pos, this.lastPosition);
            TrackingData tracking = Controls.createTracking(pos);
            controls.setTracking(tracking);
            int slot = SlotTracker.getCurrentSlot();
            controls.setSlot(slot);
            // While the outline isn't ready, the slot goes to the notifier only when it differs
            // from lastSlot, so repeated calls with one slot send it once.
            if (!outline.isReady()) {
                if (this.lastSlot != slot) {
                    Notifier notifier = ClientServices.getNotifier();
                    notifier.getChannel().notifySlot(slot);
                }

                this.lastSlot = slot;
                outline.highlight(tracking);
            }
        }
    }

    @Override
    public void onWorldUpdate(EventRender event) {
        // Skipped while offscreen rendering is paused or tags are switched off.
        if (OffscreenRenderer.isPaused()) {
            return;
        }

        if (!AppState.current.getOptions().getTagSettings().isEnabled()) {
            return;
        }

        Client.instance.getRenderer().getNetwork().getConnection();
    }

    private void syncProfile(Friend friend) {
        UuidAccessor profile = Minecraft.getPlayerProfile();
        // Without a player profile nothing is synced.
        if (profile.isEmpty()) {
            return;
        }

        UUID uuid = friend.getUuid();
        // Stores the new identity and notifies only when the alias or UUID differ from the
        // profile, so an unchanged profile sends nothing.
        if (!friend.getAlias().equals(profile.getName()) || !uuid.equals(profile.getUuid())) {
            friend.setIdentity(profile.getUuid(), profile.getName());
            Notifier notifier = ClientServices.getNotifier();
            notifier.getChannel().notifyFriend(profile.getUuid(), profile.getName());
        }
    }

    private static List findEntitiesByName(String name) {
        List list = new ArrayList<>();

        // Collects valid tracked controls whose name matches exactly, then adds the game window's
        // own controls if name settings are on and its name matches too.
        for (Controls controls : (Collection<Controls>) Client.instance.getRenderer().getOutlineRenderer().getTracked()) {
            if (controls.isValid() && controls.getName().equals(name)) {
                list.add(controls);
            }
        }

        Controls controls = Client.instance.getRenderer().getGameWindow().getControls();
        if (AppState.current.getOptions().getNameSettings().isEnabled() && controls.isValid() && controls.getName().equals(name)) {
            list.add(controls);
        }

        return list;
    }

    private static boolean hasFlag(Entity entity) {
        return entity.isInstanceOf(EntityFlag.PLAYER);
    }

    private static int compareByName(Controls first, Controls second) {
        // Orders by friend display name with String.compareTo, so upper and lower case sort apart.
        return first.getFriend().getDisplayName().compareTo(second.getFriend().getDisplayName());
    }

    private void renderAll(Collection collection) {
        double baseX = Minecraft.getCameraEntity().getX();
        double baseY = Minecraft.getCameraEntity().getY();
        double baseZ = Minecraft.getCameraEntity().getZ();
        double relX = Minecraft.getRenderViewEntity().getRenderX() - baseX;
        double relY = Minecraft.getRenderViewEntity().getRenderY() - baseY;
        double relZ = Minecraft.getRenderViewEntity().getRenderZ() - baseZ;
        // Tag height starts at 7 and becomes 14 when PlayerEsp is enabled; renderTag translates
        // down by this amount.
        double height = 7.0;
        if (((PlayerEsp) Client.instance.getServices().getService(PlayerEsp.class)).isEnabled()) {
            height += 7.0;
        }

        for (Entity2 entity : (Collection<Entity2>) collection) {
            this.renderTag(entity, height, relX, relY, relZ, baseX, baseY, baseZ);
        }

    }

    public PlayerTagModule() {
        super(Strings.lookup(4485), 0, Category.BLACK);
        // Both services are fetched once here, so they must be registered before this module is
        // built.
        this.entityTracker = (EntityCache) Client.instance.getServices().getService(EntityCache.class);
        this.ownTracker = (PlayerTracker) Client.instance.getServices().getService(PlayerTracker.class);
        this.setEnabled(true);
    }

    private void updateServerName(Friend friend) {
        ServerData server = Minecraft.getCurrentServer();
        String name = null;
        // An integrated server gets a fixed looked-up name; otherwise the current server's name is
        // used if present, else null.
        if (Minecraft.isIntegratedServer()) {
            name = Strings.lookup(4486);
        } else if (server.isPresent()) {
            name = server.getServerName();
        }

        // serverName keeps the real name for lastServer even when the setting blanks the name that
        // is shared.
        String serverName = name;
        if (!AppState.current.getOptions().getServerNameSettings().isEnabled()) {
            name = null;
        }

        // Both branches store the name and notify, so every call sends the server name, or null
        // when it is hidden or unknown.
        if (friend.getNote() == null) {
            friend.setNote(name);
            Notifier notifier = ClientServices.getNotifier();
            notifier.getChannel().notifyServer(name);
        } else if (friend.getNote() != null) {
            friend.setNote(name);
            Notifier notifier = ClientServices.getNotifier();
            notifier.getChannel().notifyServer(name);
        }

        if (this.lastServer == null) {
        }

        // After the first call, an outline that isn't ready is reset on each update.
        if (this.lastServer != null) {
            OutlineRenderer outline = Client.instance.getRenderer().getOutlineRenderer();
            if (!outline.isReady()) {
                outline.reset();
            }
        }

        this.lastServer = serverName;
    }
}
