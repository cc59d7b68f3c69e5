/**
 * An offset sampled from a Sampler.
 */
public class Theme {
    public float x;
    public float y;

    public Theme(float x, float y) {
        this.x = x;
        this.y = y;
    }

    /**
     * Clears the sample once its caller is done with it.
     */
    public void release() {
        this.x = 0.0F;
        this.y = 0.0F;
    }
}
