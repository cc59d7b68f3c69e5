/**
 * A key that sorts render work into buckets by kind, variant and flags.
 */
public interface BucketKey {
}
