import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * A field of a game class found by reflection. An accessor whose field was not found (an optional
 * binding) reports itself absent and reads the type's default.
 */
public class FieldAccessor {

    private final Field field;

    public FieldAccessor() {
        this(null);
    }

    public FieldAccessor(Field field) {
        this.field = field;
        if (field != null) {
            field.setAccessible(true);
        }
    }

    /** The field of owner or its superclasses with this name and type, or null. */
    public static Field find(Class owner, String name, Class type) {
        for (Class c = owner; c != null; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (f.getName().equals(name) && (type == null || f.getType() == type)) {
                    return f;
                }
            }
        }
        return null;
    }

    /** The first field of owner or its superclasses of this type, or null. */
    public static Field findByType(Class owner, Class type, boolean isStatic) {
        for (Class c = owner; c != null; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (f.getType() == type && Modifier.isStatic(f.getModifiers()) == isStatic) {
                    return f;
                }
            }
        }
        return null;
    }

    public boolean isPresent() {
        return field != null;
    }

    public Field getField() {
        return field;
    }

    public Object get(Object target) {
        if (field == null) {
            return null;
        }
        try {
            return field.get(target);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    public Object getValue(Object target) {
        return get(target);
    }

    public void set(Object target, Object value) {
        if (field == null) {
            return;
        }
        try {
            field.set(target, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    public int getInt(Object target) {
        Object v = get(target);
        return v == null ? 0 : ((Number) v).intValue();
    }

    public float getFloat(Object target) {
        Object v = get(target);
        return v == null ? 0.0F : ((Number) v).floatValue();
    }

    public double getDouble(Object target) {
        Object v = get(target);
        return v == null ? 0.0 : ((Number) v).doubleValue();
    }

    public boolean getBoolean(Object target) {
        return Boolean.TRUE.equals(get(target));
    }

    public void setInt(Object target, int value) {
        set(target, value);
    }

    public void setFloat(Object target, float value) {
        set(target, value);
    }

    public void setBoolean(Object target, boolean value) {
        set(target, value);
    }

    public boolean isAbsent() {
        return field == null;
    }

    /** The field's value as an object array (a primitive array is boxed element by element). */
    public Object[] getArray(Object target) {
        Object v = get(target);
        if (v == null) {
            return new Object[0];
        }
        if (v instanceof Object[]) {
            return (Object[]) v;
        }
        Object[] out = new Object[java.lang.reflect.Array.getLength(v)];
        for (int i = 0; i < out.length; i++) {
            out[i] = java.lang.reflect.Array.get(v, i);
        }
        return out;
    }
}
