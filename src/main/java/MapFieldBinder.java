/*
 * Gives access to an ImmutableMap and to one extra object on the map-field target. From cached
 * version 35 on, the map is a field read through an accessor that names MAP_HOLDER_TYPE
 * explicitly. Earlier versions call a method that returns the map instead. A static enabled flag
 * and its accessors sit beside this, and none of the accessors reads it.
 */
import com.google.common.collect.ImmutableMap;

public class MapFieldBinder extends ProxyBase {

    private FieldAccessor mapHandleA;
    private MethodAccessor mapHandleB;
    private static boolean enabledFlag;
    private final MethodAccessor objectHandleH = this.createExactMethodAccessor(Strings.get(2939),
            true, TargetTypes.OBJECT_H_TYPE);

    public MapFieldBinder() {
        super(TargetTypes.MAP_FIELD_TYPE);

        if (GameVersion.getCached() >= 35) {
            this.mapHandleA = this.createFieldAccessorWithClass(
                    TargetTypes.MAP_HOLDER_TYPE,
                    Strings.get(2940),
                    true, ImmutableMap.class);
        } else {
            this.mapHandleB = this.createExactMethodAccessor(Strings.get(2941),
                    true, ImmutableMap.class);
        }
    }

    public static boolean isEnabled() {
        return enabledFlag;
    }

    public ImmutableMap getMap(Object instance) {
        // Repeats the constructor's version test so that it uses whichever of mapHandleA or
        // mapHandleB was built. The other one stays null.
        if (GameVersion.getCached() >= 35) {
            return (ImmutableMap) this.mapHandleA.get(instance);
        }

        return (ImmutableMap) this.mapHandleB.invokeRef(instance);
    }

    public static void setEnabled(boolean enabled) {
        MapFieldBinder.enabledFlag = enabled;
    }

    public static boolean checkEnabled() {
        isEnabled();

        return true;
    }

    static void clinitProxy() {
        if (!checkEnabled()) {
            setEnabled(true);
        }
    }

    public Object getObjectH(Object instance) {
        return this.objectHandleH.invokeRef(instance);
    }
}
