import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.LineUnavailableException;
import javax.sound.sampled.SourceDataLine;

/**
 * A short notification tone, played on its own thread so drawing does not wait for it.
 */
public class SoundPlayer {

    private static final float RATE = 22050.0F;
    private final double frequency;
    private final int millis;

    public SoundPlayer(double frequency, int millis) {
        this.frequency = frequency;
        this.millis = millis;
    }

    public void play() {
        Thread thread = new Thread(this::playNow, "notification-sound");
        thread.setDaemon(true);
        thread.start();
    }

    private void playNow() {
        byte[] samples = new byte[(int) (RATE * millis / 1000)];
        for (int i = 0; i < samples.length; i++) {
            double fade = 1.0D - (double) i / samples.length;
            samples[i] = (byte) (Math.sin(2.0D * Math.PI * frequency * i / RATE) * 60.0D * fade);
        }
        AudioFormat format = new AudioFormat(RATE, 8, 1, true, false);
        try (SourceDataLine line = AudioSystem.getSourceDataLine(format)) {
            line.open(format);
            line.start();
            line.write(samples, 0, samples.length);
            line.drain();
        } catch (LineUnavailableException | IllegalArgumentException e) {
            Client.log("no sound: " + e.getMessage());
        }
    }
}
