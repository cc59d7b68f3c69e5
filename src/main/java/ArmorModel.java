/** The armour model drawn over an entity: each part can be hidden. */
public class ArmorModel {
    private boolean invisible;
    private boolean headVisible = true;
    private boolean bodyVisible = true;
    private boolean legsVisible = true;

    public void setInvisible(boolean invisible) {
        this.invisible = invisible;
    }

    public void setHeadVisible(boolean visible) {
        this.headVisible = visible;
    }

    public void setBodyVisible(boolean visible) {
        this.bodyVisible = visible;
    }

    public void setLegsVisible(boolean visible) {
        this.legsVisible = visible;
    }
}
