public class RandomRange implements RandomSource {
    final Holder owner;
    private float range;

    /**
     * Uniform value in [0, range); delta is ignored. A negative range gives (range, 0].
     */
    @Override
    public float next(float delta) {
        return (float)(Math.random() * (double)this.range);
    }

    private RandomRange(Holder owner, float range) {
        this.owner = owner;
        this.range = range;
    }

    public void setRange(float range) {
        this.range = range;
    }

    public float getRange() {
        return this.range;
    }

    /**
     * The marker argument only selects this constructor.
     */
    RandomRange(Holder owner, float range, Placeholder2 marker) {
        this(owner, range);
    }
}
