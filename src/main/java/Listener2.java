/**
 * Callback taking a post type, a structure id and an element id.
 */
public interface Listener2 {
	void onEvent(int postType, int structureID, int elementID);
}
