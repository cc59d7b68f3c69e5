// A duration of the game, and the conversion of effect durations to ticks.
public class TickConverter extends ValueHolder2 {

    public TickConverter(Object value) {
        super(value);
    }

    public static int toTicks(ItemStack2 effect) {
        return effect.getRemaining();
    }
}
