/**
 * An entry of a block or item filter list: a block name or id, its metadata (-1 for any) and a
 * count limit (-1 for none), written "name", "name:meta" or "name:meta:limit". An entry starts
 * enabled.
 */
public class BlockId2 implements Switchable {

    private final String name;
    private final int metadata;
    private final int limit;
    private boolean enabled = true;

    public BlockId2(String key) {
        String[] parts = key.split(":");
        this.name = parts[0];
        this.metadata = parts.length > 1 ? Integer.parseInt(parts[1]) : -1;
        this.limit = parts.length > 2 ? Integer.parseInt(parts[2]) : -1;
    }

    public BlockId2(String name, int metadata) {
        this.name = name;
        this.metadata = metadata;
        this.limit = -1;
    }

    public String getKey() {
        return metadata < 0 ? name : name + ":" + metadata;
    }

    public String getName() {
        return name;
    }

    public String getIdString() {
        return name;
    }

    public int getMeta() {
        return metadata;
    }

    public int getMetadata() {
        return metadata;
    }

    public int getLimit() {
        return limit;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled3(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public boolean isActive() {
        return enabled;
    }

    @Override
    public void setActive(boolean active) {
        enabled = active;
    }

    /** The entry keeps no drawn state of its own; its rows read it when they draw. */
    @Override
    public void refresh() {
    }
}
