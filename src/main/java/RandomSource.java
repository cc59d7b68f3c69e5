/**
 * A value that may change with time.
 */
public interface RandomSource {
    float next(float delta);
}
