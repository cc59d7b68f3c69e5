// The session's tables of game objects: entities, the camera, containers, mounts, the world.
public class SessionTables {

    public final EntityTable entityTable = new EntityTable();
    public final CameraBridge cameraTable = new CameraBridge();
    public final ContainerBridge containerTable = new ContainerBridge();
    public final HeldItemBridge heldItemTable = new HeldItemBridge();
    public final InventoryBridge mainHandTable = new InventoryBridge();
    public final InventoryBridge inventoryTable = new InventoryBridge();
    public final LevelBridge levelTable = new LevelBridge();
    public final MountBridge mountTable = new MountBridge();
    public final WorldBridge worldTable = new WorldBridge();
}
