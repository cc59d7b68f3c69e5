import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/** Dropped items lying close together, labelled as one: the first of them is the anchor. */
public class TargetGroup {
    private final List entities = new ArrayList();

    public TargetGroup(Object anchor) {
        this.entities.add(anchor);
    }

    /** The group's entities; none for no group. */
    public static List getEntities(TargetGroup group) {
        return group == null ? new ArrayList() : group.entities;
    }

    public static List getMembers(TargetGroup group) {
        return group == null ? Collections.emptyList() : Collections.unmodifiableList(group.entities);
    }

    public boolean contains(Object entity) {
        return this.entities.contains(entity);
    }

    public Object getAnchor() {
        return this.entities.isEmpty() ? null : this.entities.get(0);
    }

    public void add(MountableEntityProxy entity) {
        if (!this.entities.contains(entity.getValue())) {
            this.entities.add(entity.getValue());
        }
    }

    /** Keeps only the entities still in the world. */
    public void update(List worldEntities) {
        Iterator iterator = this.entities.iterator();
        while (iterator.hasNext()) {
            if (!worldEntities.contains(iterator.next())) {
                iterator.remove();
            }
        }
    }

    public boolean shouldRemove() {
        return this.entities.isEmpty();
    }

    public void release() {
        this.entities.clear();
    }

    /** The stacks of the group, those of the same item and damage added together. */
    public List getItems() {
        List stacks = new ArrayList();
        for (Object entity : this.entities) {
            if (!(entity instanceof HostItemEntity) || ((HostItemEntity) entity).stack == null) {
                continue;
            }
            HostItemStack stack = ((HostItemEntity) entity).stack;
            HostItemStack merged = null;
            for (Object held : stacks) {
                HostItemStack other = (HostItemStack) ((ItemStack) held).getValue();
                if (other.canMergeWith(stack)) {
                    merged = other;
                }
            }
            if (merged != null) {
                merged.count += stack.count;
            } else {
                stacks.add(new ItemStack(stack.copy()));
            }
        }
        return stacks;
    }
}
