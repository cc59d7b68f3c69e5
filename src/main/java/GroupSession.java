/*
 * An item selection tied to a Module2 source. It describes itself with the source's title, closes
 * the source when saved, and counts as current while the source is ready. When the source is a
 * ModuleScreen, it forces depth 161 and makes sure the id 161 appears in filtered and default id
 * lists.
 */
import com.google.gson.JsonArray;

import java.util.Collections;
import java.util.List;

class GroupSession extends ItemSelection {
  final Module2 source;

    @Override
    public void filterEntries(List list) {
        super.filterEntries(list);
        if (source instanceof ModuleScreen) {
            if (!hasNoZeroId()) {
                // If hasNoZeroId is false after the base filter, the list is filtered again as
                // just 161. That call runs this override again on the one-element list.
                filterEntries(Collections.singletonList(161));
            }
        }
    }

    @Override
    public String describe() {
      String description =
          String.format(
              Strings.get(6020),
              TeamEsp.colorPrefix, TeamEsp.colorPrefix, idsAsString(), TeamEsp.colorPrefix, TeamEsp.colorPrefix, source.getTitle());
      return description;
    }

    @Override
    public void saveSelf() {
      source.close();
    }

    GroupSession(Module2 u) {
        super();
        source = u;
    }

    @Override
    public void setDepth(int level) {
        if (source instanceof ModuleScreen) {
            // For a ModuleScreen source, any requested level is replaced, so setDepth(3) stores
            // 161.
            level = 161;
        }
        super.setDepth( level );
    }

    @Override
    public boolean isCurrent() { return source.isReady(); }

  static void staticInit() {}

    @Override
    public void addDefaultsToArray(JsonArray array, boolean b) {
        super.addDefaultsToArray(array, b);
        if (source instanceof ModuleScreen) {
            // 161 is added only to an empty id list, so an existing list is left as it is.
            if (getIds().isEmpty()) {
                getIds().add((161));
            }
        }
    }

}
