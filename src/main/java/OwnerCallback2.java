/** Passes a change of TracersModule's line setting on to its two running block searches. */
public class OwnerCallback2 implements Callback {
    final TracersModule owner;

    OwnerCallback2(TracersModule owner) {
        this.owner = owner;
    }

    @Override
    public void handle(ColorScheme scheme) {
        boolean adjacentOnly = TracersModule.getDrawLinesSetting(this.owner).getValue7();
        if (TracersModule.getPrimaryRenderer(this.owner) != null) {
            TracersModule.getPrimaryRenderer(this.owner).setAdjacentOnly(adjacentOnly);
        }
        if (TracersModule.getSecondaryRenderer(this.owner) != null) {
            TracersModule.getSecondaryRenderer(this.owner).setAdjacentOnly(adjacentOnly);
        }
    }
}
