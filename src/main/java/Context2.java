import java.util.List;

/**
 * Holds a type, a name and items for its owning IndexCache.
 */
class Context2 {
	String typeValue;

	String nameValue;

	List items;

	final IndexCache owner;

	/**
	 * Initializes a new instance of the {@link Context2} class.
	 */
	Context2(IndexCache owner) {
		this.owner = owner;
	}

}
