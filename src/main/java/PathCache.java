import java.util.ArrayDeque;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * PathTracer's record of where tracked entities have been: per entity id the last
 * PathTracer.getPathLength() spots, each a copy of the entity placed there. Slots number the ids
 * in the order they were first recorded.
 */
public class PathCache {
    private final Map<Integer, Queue<TrackedModel>> paths = new ConcurrentHashMap<>();
    private final List<Integer> slots = new CopyOnWriteArrayList<>();
    private World world;
    private int length;
    private boolean recording;

    public PathCache(World world) {
        this.world = world;
    }

    /** Takes the current world and path length. */
    public void load() {
        this.world = Minecraft.getWorld();
        this.length = PathTracer.getPathLength();
    }

    public void start() {
        this.recording = true;
    }

    /** Stops recording and forgets every path. */
    public void stop() {
        this.recording = false;
        this.clear();
    }

    public void clear() {
        this.paths.clear();
        this.slots.clear();
    }

    /** The slot of the id, or -1 when nothing was recorded for it. */
    public int findSlot(int id) {
        return this.slots.indexOf(id);
    }

    public Queue getPaths(int id) {
        Queue<TrackedModel> path = this.paths.get(id);
        return path == null ? new ArrayDeque() : path;
    }

    public void record(int id, double x, double y, double z, float yaw, float pitch) {
        if (!this.recording || this.length <= 0) {
            return;
        }
        if (!this.slots.contains(id)) {
            this.slots.add(id);
        }
        Queue<TrackedModel> path = this.paths.computeIfAbsent(id, key -> new ConcurrentLinkedQueue<>());
        Object original = this.world == null ? null : this.world.getPoint(id).getValue();
        HostEntity copy = new HostEntity(original instanceof HostEntity ? ((HostEntity) original).name : "");
        copy.world = original instanceof HostEntity ? ((HostEntity) original).world : null;
        copy.setPosition(x, y, z);
        copy.yaw = copy.prevYaw = yaw;
        copy.pitch = copy.prevPitch = pitch;
        path.add(new TrackedModel(new LayoutProxy(copy)));
        while (path.size() > this.length) {
            path.poll();
        }
    }
}
