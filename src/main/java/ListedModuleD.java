/**
 * A panel of the side menu (TurretPanel); it starts closed like the others.
 */
public class ListedModuleD extends BaseNode2 {
    public ListedModuleD() {
        this.setVisible(false);
        this.setEnabled(false);
    }
}
