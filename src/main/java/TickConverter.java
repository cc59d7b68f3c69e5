// Converts game durations to ticks.
public class TickConverter {

    public static int toTicks(ItemStack2 effect) {
        return effect.getRemaining();
    }
}
