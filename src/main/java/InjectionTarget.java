/**
 * Code injected at one point of a class: handleEvent reads the class, then getSkin and getLayout
 * give the code built for it.
 */
public interface InjectionTarget {
    boolean isVisible();

    LinkedNodeList getSkin();

    LinkedNodeList getLayout();

    InjectionTarget getAncestor(Class type);

    String getName();

    String getTitle();

    void handleEvent(Event2 classInfo, Callback2 callback);
}
