// Stands in for the host game's potion effect on a living entity: an effect id, ticks left and a level.
public class HostEffect extends HostObject {

    public final int id;
    public int duration;
    public final int amplifier;

    public HostEffect(int id, int duration, int amplifier) {
        this.id = id;
        this.duration = duration;
        this.amplifier = amplifier;
    }
}
