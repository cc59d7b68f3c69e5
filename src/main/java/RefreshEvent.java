/**
 * The local user's group was refreshed.
 */
public class RefreshEvent extends Widget4 {

    public RefreshEvent(Object source) {
        super(source);
    }
}
