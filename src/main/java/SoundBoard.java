/**
 * Plays the client's notification sounds.
 */
public class SoundBoard {

    public void play(SoundPlayer sound) {
        if (sound != null) {
            sound.play();
        }
    }
}
