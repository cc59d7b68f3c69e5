import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.sound.sampled.AudioFileFormat;
import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class SoundTest {
    @Test
    void soundIsQueuedAndLoaded(@TempDir Path dir) throws Exception {
        boolean natives = Natives.load();
        Path wav = dir.resolve("beep.wav");
        AudioFormat format = new AudioFormat(8000, 16, 1, true, false);
        byte[] samples = new byte[1600];
        AudioSystem.write(new AudioInputStream(new ByteArrayInputStream(samples), format, 800), AudioFileFormat.Type.WAVE, wav.toFile());
        Path noise = dir.resolve("noise.wav");
        Files.write(noise, new byte[]{1, 2, 3, 4});
        SoundManager manager = SoundManager.getInstance();
        int before = manager.getRemaining();

        DeferredSound sound = new DeferredSound(wav.toString(), new FileInputStream(wav.toFile()), DeferredSound.TYPE_BUFFERED);
        assertEquals(before + 1, manager.getRemaining());
        assertThrows(RuntimeException.class, sound::isActive);

        if (natives) {
            SoundSystem.getInstance().init();
        }
        try {
            while (manager.getRemaining() > 0) {
                manager.loadNext();
            }
            assertFalse(sound.isActive());
            sound.reset();
        } catch (IOException e) {
            // no OpenAL here: decoding passed, the device is what is missing
            assertEquals("No OpenAL device to load the sound into", e.getMessage());
        }
        IOException bad = assertThrows(IOException.class, () -> new DeferredSound(noise.toString(), new ByteArrayInputStream(new byte[0]), DeferredSound.TYPE_STATIC).load());
        assertEquals("Unsupported sound format", bad.getMessage());
        SoundSystem.getInstance().shutdown();
    }
}
