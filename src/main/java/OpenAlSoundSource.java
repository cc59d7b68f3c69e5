/*
 * Wraps one OpenAL buffer for playback through the shared SoundSystem. The two-argument
 * constructor computes the buffer's length in seconds. The play methods start a source and
 * remember its id, which reset, isActive, getCurrent and acceptsValue then use; a sourceId of -1
 * means nothing is playing.
 */
import org.lwjgl.openal.AL10;

public class OpenAlSoundSource implements PointerState {
    private SoundSystem soundSystem;
    private int bufferId;
    private int sourceId = -1;

    private float duration;

    protected OpenAlSoundSource() {
    }

    @Override
    public int getSegmentCount() {
        return bufferId;
    }

    @Override
    public int findEdgeAt(float edgeTime, float volume, boolean useGrain) {
        // Remembers the new source id so that reset and isActive act on this playback, and returns
        // the native source handle.
        sourceId = soundSystem.playBufferAt(bufferId, edgeTime, volume, useGrain);
        return soundSystem.getNativeSource(sourceId);
    }

    @Override
    public int findSegmentAt(float edgeTime, float volume, boolean useGrain) {
        soundSystem.setStaticBuffer(bufferId, edgeTime, volume, useGrain);
        // The static-buffer path uses source id 0 rather than an id returned by the sound system.
        sourceId = 0;
        return soundSystem.getNativeSource(sourceId);
    }

    // 4132 is the source's playback offset in seconds
    @Override
    public float getCurrent() {
        return AL10.alGetSourcef(soundSystem.getNativeSource(sourceId), 4132);
    }

    @Override
    public boolean acceptsValue(float time) {
        // Wraps the requested time into the buffer's length, so with a 2-second buffer a time of 5
        // seeks to 1; returns false if OpenAL reports an error afterwards.
        time = time % duration;
        AL10.alSourcef(soundSystem.getNativeSource(sourceId), 4132, time);
        if (AL10.alGetError() != 0)
            return false;
        return true;
    }

    @Override
    public int computeSegment(float grainChance, float time, boolean tense, float volumeA, float volumeB, float edgeChance) {
        sourceId = soundSystem.playBuffer(bufferId, grainChance, time, tense, volumeA, volumeB, edgeChance);
        return soundSystem.getNativeSource(sourceId);
    }

    @Override
    public void reset() {
        if (sourceId != -1) {
            soundSystem.stopSource(sourceId);
            sourceId = -1;
        }
    }

    @Override
    public boolean isActive() {
        if (sourceId != -1)
            return soundSystem.isPlaying(sourceId);
        else
            return false;
    }

    OpenAlSoundSource(SoundSystem soundSystem, int bufferId) {
        this.soundSystem = soundSystem;
        this.bufferId = bufferId;
        // Worked case: 88200 bytes of 16-bit mono at 44100 gives 88200 / 2 = 44100 samples, then /
        // 44100 / 1 = 1.0 second; the first division is integer division done before the float
        // cast.
        int size = AL10.alGetBufferi(bufferId, 8196);
        int bits = AL10.alGetBufferi(bufferId, 8194);
        int channels = AL10.alGetBufferi(bufferId, 8195);
        int freq = AL10.alGetBufferi(bufferId, 8193);
        // length of the buffer in seconds
        duration = (float) (size / (bits / 8)) / freq / channels;
    }

    public static void initSoundSystem() {
        SoundSystem.getInstance().init();
    }

    public static void shutdownSoundSystem() {
        SoundSystem.getInstance().shutdown();
    }
}
