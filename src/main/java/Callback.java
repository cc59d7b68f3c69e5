/**
 * Single-method interface that receives a ColorScheme passed to handle.
 */
public interface Callback
{
	void handle(ColorScheme scheme);
}
