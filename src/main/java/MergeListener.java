/** Regroups NameTags' items when merging nearby stacks is switched. */
public class MergeListener implements Handler {
    final NameTags owner;

    MergeListener(NameTags owner) {
        this.owner = owner;
    }

    @Override
    public void handle(Setting setting) {
        for (Object group : NameTags.getGroups(this.owner)) {
            ((TargetGroup) group).release();
        }
        NameTags.getGroups(this.owner).clear();
    }
}
