/**
 * A field injector: visits a class, then hands out the code that reads (getSkin) and writes
 * (getLayout) the field it found.
 */
public interface Widget3 {
    boolean isVisible();

    LinkedNodeList getSkin();

    LinkedNodeList getLayout();

    Widget3 getAncestor(Class type);

    String getName();

    String getTitle();

    void handleEvent(Event2 classInfo, Callback2 callback);
}
