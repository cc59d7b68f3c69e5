import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.IntBuffer;

import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.UnsupportedAudioFileException;

import org.lwjgl.BufferUtils;
import org.lwjgl.openal.AL;
import org.lwjgl.openal.AL10;

/**
 * OpenAL sound output: sounds are decoded (WAV, AIFF, AU) into OpenAL buffers and played on a
 * small set of sources. Source 0 is kept for the one static sound, the others are shared.
 */
public class SoundSystem {
    private static final SoundSystem instance = new SoundSystem();
    private static final int SOURCE_COUNT = 8;
    private boolean enabled = true;
    private boolean initialised;
    private boolean available;
    private int[] sources = new int[0];

    public static SoundSystem getInstance() {
        return instance;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Opens the OpenAL device once; without one (no device, or no native library for this
     * machine) sounds cannot be loaded.
     */
    public void init() {
        if (this.initialised) {
            return;
        }
        this.initialised = true;
        try {
            AL.create();
            IntBuffer ids = BufferUtils.createIntBuffer(SOURCE_COUNT);
            AL10.alGenSources(ids);
            this.sources = new int[SOURCE_COUNT];
            ids.get(this.sources);
            this.available = true;
        } catch (Throwable e) {
            Log.info("Sound unavailable: " + e);
        }
    }

    public void shutdown() {
        if (this.available) {
            IntBuffer ids = BufferUtils.createIntBuffer(this.sources.length);
            ids.put(this.sources).flip();
            AL10.alDeleteSources(ids);
            AL.destroy();
        }
        this.sources = new int[0];
        this.available = false;
        this.initialised = false;
    }

    public PointerState loadBuffered(InputStream in) throws IOException {
        return this.load(in);
    }

    public PointerState loadStatic(InputStream in) throws IOException {
        return this.load(in);
    }

    public PointerState loadStreamed(InputStream in) throws IOException {
        return this.load(in);
    }

    public PointerState loadBuffered(String ref) throws IOException {
        return this.load(ResourceLoader.getResourceStream(ref));
    }

    public PointerState loadStatic(String ref) throws IOException {
        return this.load(ResourceLoader.getResourceStream(ref));
    }

    public PointerState loadStreamed(String ref) throws IOException {
        return this.load(ResourceLoader.getResourceStream(ref));
    }

    // decoded to 16-bit signed little-endian PCM, the layout OpenAL takes
    private PointerState load(InputStream in) throws IOException {
        AudioInputStream audio;
        try {
            audio = AudioSystem.getAudioInputStream(new BufferedInputStream(in));
        } catch (UnsupportedAudioFileException e) {
            throw new IOException("Unsupported sound format", e);
        }
        AudioFormat source = audio.getFormat();
        int channels = source.getChannels();
        AudioFormat target = new AudioFormat(AudioFormat.Encoding.PCM_SIGNED, source.getSampleRate(), 16, channels, channels * 2, source.getSampleRate(), false);
        byte[] samples = AudioSystem.getAudioInputStream(target, audio).readAllBytes();
        this.init();
        if (!this.available) {
            throw new IOException("No OpenAL device to load the sound into");
        }
        ByteBuffer data = BufferUtils.createByteBuffer(samples.length);
        data.put(samples).flip();
        int buffer = AL10.alGenBuffers();
        AL10.alBufferData(buffer, channels == 1 ? AL10.AL_FORMAT_MONO16 : AL10.AL_FORMAT_STEREO16, data, (int)source.getSampleRate());
        return new OpenAlSoundSource(this, buffer);
    }

    public int getNativeSource(int index) {
        return index < 0 || index >= this.sources.length ? 0 : this.sources[index];
    }

    public boolean isPlaying(int index) {
        return index >= 0 && index < this.sources.length && AL10.alGetSourcei(this.sources[index], AL10.AL_SOURCE_STATE) == AL10.AL_PLAYING;
    }

    public void stopSource(int index) {
        AL10.alSourceStop(this.getNativeSource(index));
    }

    /**
     * Plays on a free shared source at the given position; -1 when muted or all are busy.
     */
    public int playBuffer(int buffer, float pitch, float gain, boolean loop, float x, float y, float z) {
        if (!this.enabled) {
            return -1;
        }
        for (int index = 1; index < this.sources.length; index++) {
            if (!this.isPlaying(index)) {
                this.start(index, buffer, pitch, gain, loop, x, y, z);
                return index;
            }
        }
        return -1;
    }

    public int playBufferAt(int buffer, float pitch, float gain, boolean loop) {
        return this.playBuffer(buffer, pitch, gain, loop, 0.0F, 0.0F, 0.0F);
    }

    public void setStaticBuffer(int buffer, float pitch, float gain, boolean loop) {
        if (this.sources.length > 0) {
            this.start(0, buffer, pitch, gain, loop, 0.0F, 0.0F, 0.0F);
        }
    }

    private void start(int index, int buffer, float pitch, float gain, boolean loop, float x, float y, float z) {
        int source = this.sources[index];
        AL10.alSourceStop(source);
        AL10.alSourcei(source, AL10.AL_BUFFER, buffer);
        AL10.alSourcef(source, AL10.AL_PITCH, pitch);
        AL10.alSourcef(source, AL10.AL_GAIN, gain);
        AL10.alSourcei(source, AL10.AL_LOOPING, loop ? AL10.AL_TRUE : AL10.AL_FALSE);
        AL10.alSource3f(source, AL10.AL_POSITION, x, y, z);
        AL10.alSourcePlay(source);
    }
}
