/** A renderer that draws one of several textures, chosen by index. */
public class IndexedRenderer extends ValueHolder2 {
    private int index;

    public IndexedRenderer(Object renderer) {
        super(renderer);
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
