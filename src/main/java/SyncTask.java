/** The marker on the spot where BridgeAssist will click to place its next block. */
public class SyncTask extends PlayerCamera {
    final BridgeAssist owner;

    SyncTask(BridgeAssist owner, Vec32 target, Direction face) {
        this.owner = owner;
        this.setPosition(target);
    }
}
