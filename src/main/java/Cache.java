import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.lwjgl.opengl.GL11;

/**
 * The friends' markers shown in the world, one per friend, and the location requests still
 * waiting for an answer.
 */
public class Cache {
    public static final Cache instance = new Cache();
    public static final Set pathCache = Collections.synchronizedSet(new HashSet());
    private final List markers = new ArrayList();
    private final Map onScreen = new LinkedHashMap();

    /** The friend's marker, or null. */
    public synchronized WorldMarker find(Friend friend) {
        for (Object marker : this.markers) {
            if (((WorldMarker) marker).getFriend() == friend) {
                return (WorldMarker) marker;
            }
        }
        return null;
    }

    /** Puts the marker in place of the one its friend had; null adds nothing. */
    public synchronized void add(WorldMarker marker) {
        if (marker == null) {
            return;
        }
        Iterator iterator = this.markers.iterator();
        while (iterator.hasNext()) {
            WorldMarker old = (WorldMarker) iterator.next();
            if (old.getFriend() == marker.getFriend()) {
                old.dispose();
                iterator.remove();
            }
        }
        this.markers.add(marker);
    }

    /** Drops every marker and pending request; new locations fill it again. */
    public synchronized void reload() {
        for (Object marker : this.markers) {
            ((WorldMarker) marker).dispose();
        }
        this.markers.clear();
        pathCache.clear();
    }

    /**
     * The world pass: the friends' markers and the player's own pings, each ticked and moved with
     * what it follows; the disposed and finished ones are let go, the others draw their box, and
     * where each stands on screen is kept for the screen pass.
     */
    public synchronized void drawWorld() {
        this.onScreen.clear();
        List all = new ArrayList(this.markers);
        all.addAll(pathCache);
        CameraInterpolator camera = Minecraft.getCamera();
        for (Object each : all) {
            WorldMarker marker = (WorldMarker) each;
            marker.tick();
            marker.onUpdate(Minecraft.getWorld());
            if (marker.isDone()) {
                this.markers.remove(marker);
                pathCache.remove(marker);
                continue;
            }
            marker.drawBox();
            double[] point = GlState.projectToScreen(marker.getX() - camera.getInterpolatedX(), marker.getY() - camera.getInterpolatedY(), marker.getZ() - camera.getInterpolatedZ());
            // In front of the camera only.
            if (point != null && point[2] > 0.0D && point[2] < 1.0D) {
                this.onScreen.put(marker, point);
            }
        }
    }

    /** The screen pass: each marker kept by the world pass drawn at its point, the player's own pings as such. */
    public synchronized void drawScreen() {
        for (Object each : this.onScreen.entrySet()) {
            Map.Entry entry = (Map.Entry) each;
            double[] point = (double[]) entry.getValue();
            GL11.glPushMatrix();
            GL11.glTranslated(point[0], point[1], 0.0D);
            ((WorldMarker) entry.getKey()).render(pathCache.contains(entry.getKey()));
            GL11.glPopMatrix();
        }
    }
}
