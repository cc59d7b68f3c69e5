/**
 * Subclass of BoundingBoxRenderer that adds no behaviour; its constructor only forwards both
 * arguments.
 */
public class ExtendedBoundingBoxRenderer extends BoundingBoxRenderer
{
    public ExtendedBoundingBoxRenderer(Friend friend, double[] values)
    {
        super(friend, values);
    }
}
