/**
 * The notification sounds: a party invite, a new chat message.
 */
public class ImageHandles {

    public static final SoundPlayer first = new SoundPlayer(880.0D, 180);
    public static final SoundPlayer second = new SoundPlayer(660.0D, 120);
}
