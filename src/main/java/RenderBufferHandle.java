/**
 * Subclass of EntityProxy whose constructor only passes the value up.
 */
public class RenderBufferHandle extends EntityProxy {
	public RenderBufferHandle(Object value) {
		super(value);
	}
}
