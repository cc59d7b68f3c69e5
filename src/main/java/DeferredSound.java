/*
 * Stands in for a sound that is loaded only on demand. Construction records a location, an
 * optional stream and a load type, and registers the object with SoundManager; load later creates
 * the real playback object. The overridden playback methods check that load has produced it and
 * then forward to it.
 */
import java.io.IOException;
import java.io.InputStream;

public class DeferredSound extends OpenAlSoundSource implements Loader {
    /**
     * Stays null until load handles TYPE_BUFFERED, TYPE_STATIC or TYPE_STREAMED; with TYPE_NONE or
     * an unknown type it remains null, so later calls throw from checkLoaded.
     */
    private PointerState delegate;
    private String name;
    private InputStream stream;
    private int type;

    public static final int TYPE_BUFFERED = 1;
    public static final int TYPE_STATIC = 2;
    public static final int TYPE_NONE = 3;
    public static final int TYPE_STREAMED = 4;

    @Override
    public String getLabel() {
        return name;
    }

    @Override
    public void reset() {
        checkLoaded();
        delegate.reset();
    }

    @Override
    public int computeSegment(float edgeTime, float power, boolean mute, float speed, float minRadius, float maxRadius) {
        checkLoaded();
        return delegate.computeSegment(edgeTime, power, mute, speed, minRadius, maxRadius);
    }

    @Override
    public int findSegmentAt(float edgeTime, float power, boolean mute) {
        checkLoaded();
        return delegate.findSegmentAt(edgeTime, power, mute);
    }

    @Override
    public int findEdgeAt(float edgeTime, float power, boolean mute) {
        checkLoaded();
        return delegate.findEdgeAt(edgeTime, power, mute);
    }

    @Override
    public boolean isActive() {
        checkLoaded();
        return delegate.isActive();
    }

    /**
     * Guards each forwarding method, so use before a successful load fails with this
     * RuntimeException instead of a NullPointerException on delegate.
     */
    private void checkLoaded() {
        if (delegate == null) {
            throw new RuntimeException("Attempt to use deferred sound before loading");
        }
    }

    public DeferredSound(String location, InputStream ref, int type) {
        name = location;
        this.type = type;
        // The stream is kept only when its toString equals the location; otherwise stream stays
        // null and load reads by name instead.
        if (location.equals(ref.toString())) {
            stream = ref;
        }
        SoundManager.getInstance().register(this);
    }

    @Override
    public void load() throws IOException {
        // The sound system is switched off during the load and then set back to its earlier state,
        // so a system that started disabled stays disabled.
        boolean enabled = SoundSystem.getInstance().isEnabled();
        SoundSystem.getInstance().setEnabled(false);
        // Both branches pick the same loader by type and differ only in whether it reads the kept
        // stream or the location name.
        if (stream != null) {
            switch (type) {
                case TYPE_NONE:
                    break;
                case TYPE_BUFFERED:
                    delegate = SoundSystem.getInstance().loadBuffered(stream);
                    break;
                case TYPE_STATIC:
                    delegate = SoundSystem.getInstance().loadStatic(stream);
                    break;
                case TYPE_STREAMED:
                    delegate = SoundSystem.getInstance().loadStreamed(stream);
                    break;
                default:
                    Log.info("Unrecognised sound type: " + type);
            }
        } else {
            switch (type) {
                case TYPE_NONE:
                    break;
                case TYPE_BUFFERED:
                    delegate = SoundSystem.getInstance().loadBuffered(name);
                    break;
                case TYPE_STATIC:
                    delegate = SoundSystem.getInstance().loadStatic(name);
                    break;
                case TYPE_STREAMED:
                    delegate = SoundSystem.getInstance().loadStreamed(name);
                    break;
                default:
                    Log.info("Unrecognised sound type: " + type);
            }
        }
        SoundSystem.getInstance().setEnabled(enabled);
    }

}
