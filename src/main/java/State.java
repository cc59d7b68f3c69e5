import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * A verifier type: an Identifiable class plus a special flag. Equality needs the same runtime
 * class and the same type name, so a subclass is never equal to a plain State.
 */
public class State
{
    public boolean isArray()
    {
        // Typeless states such as null, top or the uninitialised markers are never arrays.
        return type != null && type.isArray();
    }

    // Appends one "[]" pair per dimension to the given type name.
    String addArrayDimensions(String name, int dimensions)
    {
        int length = name.length();
        // Each dimension adds two characters. For example, "int" with 2 dimensions gives 3 + 4 = 7
        // chars, "int[][]".
        int total = length + dimensions * 2;
        char[] chars = new char[total];
        name.getChars(0, length, chars, 0);
        int pos = length;
        // Each pass writes one "[]" pair. The added length is always even, so pos lands exactly on
        // total.
        while (pos < total)
        {
            int next = pos + 1;
            chars[pos] = '[';
            chars[next] = ']';
            pos = next + 1;
        }
        return new String(chars);
    }

    /**
     * Must run before any other use of the constants, which stay null until then. The class
     * constants are loaded through LoadedClass.getDefault(), so that has to be usable by this
     * point.
     */
    static void initConstants()
    {
        typesByName = new IdentityHashMap();
        BYTE_TYPE = new State(Identifiable.byteType);
        LONG_TYPE = new State(Identifiable.longType);
        FLOAT_TYPE = new State(Identifiable.floatType);
        NULL_TYPE = new State(null);
        CHAR_TYPE = new State(Identifiable.charType);
        UNINIT_THIS_TYPE = new State(null);
        INTEGER_TYPE = new State(Identifiable.intType);
        BOOLEAN_TYPE = new State(Identifiable.booleanType);
        DOUBLE_TYPE = new State(Identifiable.doubleType);
        UNINIT_TYPE = new State(null);
        // These three are built with special set, so isReference reports false for them.
        RETURN_ADDRESS_TYPE = new State(null, true);
        TOP_TYPE = new State(null, true);
        BOGUS_TYPE = new State(null, true);
        OBJECT_TYPE = loadClassType("java.lang.Object");
        SERIALIZABLE_TYPE = loadClassType("java.io.Serializable");
        CLONEABLE_TYPE = loadClassType("java.lang.Cloneable");
        THROWABLE_TYPE = loadClassType("java.lang.Throwable");
        typesByName.put(BYTE_TYPE.getLocalType(), BYTE_TYPE);
        typesByName.put(FLOAT_TYPE.getLocalType(), FLOAT_TYPE);
        typesByName.put(NULL_TYPE.getLocalType(), NULL_TYPE);
        typesByName.put(UNINIT_THIS_TYPE.getLocalType(), UNINIT_THIS_TYPE);
        typesByName.put(INTEGER_TYPE.getLocalType(), INTEGER_TYPE);
        typesByName.put(BOOLEAN_TYPE.getLocalType(), BOOLEAN_TYPE);
        typesByName.put(CHAR_TYPE.getLocalType(), CHAR_TYPE);
        typesByName.put(LONG_TYPE.getLocalType(), LONG_TYPE);
        typesByName.put(DOUBLE_TYPE.getLocalType(), DOUBLE_TYPE);
    }

    /**
     * Returns null for non-arrays.
     */
    public State getComponentType()
    {
        try
        {
            boolean array = this.type != null && this.type.isArray() == true ? true : false;
            State component = null;

            if (array)
            {
                Identifiable componentClass = type.getComponentType();
                component = State.getTypeByName(componentClass);
            }

            return component;
        }
        catch (Throwable thrown)
        {
            throw rethrow(thrown);
        }
    }

    static boolean sameType(Identifiable first, Identifiable second)
    {
        // Identity is checked first and the name is the fallback. first must be non-null unless
        // both arguments are the same reference.
        return first == second || first.getName().equals(second.getName());
    }

    private LoadedClass getConstantPool(State state)
    {
        return state.type.getLoadedClass();
    }

    @Override
    public boolean equals(Object other)
    {
        if (other instanceof State)
        {
            if (other.getClass() == this.getClass())
            {
                return this.type == null || ((State) other).type == null ? this == other : State.sameType(this.type, ((State) other).type);
            }
        }

        return false;
    }

    /**
     * Results are keyed by type name, so an interface reached along several paths appears only
     * once.
     */
    Map collectTypes(Identifiable start, Map map)
    {
        try
        {
            Map result = map != null ? map : new HashMap();

            if (start.isInterface() == true)
            {
                result.put(start.getName(), start);
            }

            Identifiable[] interfaces = start.getInterfaces();
            int count = interfaces.length;
            int index = 0;

            for (; index < count; ++index)
            {
                Identifiable current = interfaces[index];
                result.put(current.getName(), current);
                this.collectTypes(current, result);
            }

            Identifiable superclass = start.getSuperclass();

            if (superclass != null)
            {
                this.collectTypes(superclass, result);
            }

            return result;
        }
        catch (Throwable thrown)
        {
            throw rethrow(thrown);
        }
    }

    boolean consumeChanged()
    {
        return false;
    }

    @Override
    public int hashCode()
    {
        return this.getClass().hashCode() + (this.type == null ? System.identityHashCode(this) : this.type.hashCode());
    }

    private static State loadClassType(String name)
    {
        try
        {
            LoadedClass loaded = LoadedClass.getDefault();
            return new State(loaded.get(name));
        }
        catch (Throwable thrown)
        {
            throw rethrow(thrown);
        }
    }

    /**
     * UNINIT paired with a reference is accepted in either direction. A merged source is handed to
     * refine, which may narrow it as a side effect.
     */
    public boolean isAssignableFrom(State other)
    {
        try
        {
            if (this == other)
            {
                return true;
            }
            else if ((other != State.UNINIT_TYPE || !this.isReference()) && (this != State.UNINIT_TYPE || !other.isReference()))
            {
                if (other instanceof MergedVerifierType)
                {
                    MergedVerifierType merged = (MergedVerifierType) other;
                    return merged.refine(this);
                }
                else
                {
                    // A primitive or typeless target reaches false here. Only the identical
                    // instance, checked above, matches it.
                    return other instanceof DepthWrapper ? ((DepthWrapper) other).covers(this) : this.type != null && this.type.isPrimitive() == false ? other == State.NULL_TYPE || other.type.isSubtypeOf(this.type) : false;
                }
            }
            else
            {
                return true;
            }
        }
        catch (Throwable thrown)
        {
            throw rethrow(thrown);
        }
    }

    public Identifiable getLocalType()
    {
        return type;
    }

    public int getSize()
    {
        // long, double and TOP take two slots; everything else takes one.
        return this.type == Identifiable.longType || this.type == Identifiable.doubleType || this == State.TOP_TYPE ? 2 : 1;
    }

    public boolean isReference()
    {
        // Special markers and primitives are not references. The typeless null and uninit
        // constants do count as references.
        return this.special == false && (this.type == null || this.type.isPrimitive() == false);
    }

    private Map mergeClassTypes(State other)
    {
        Map otherTypes = this.collectTypes(other.type, null);
        Map ownTypes = this.collectTypes(this.type, null);
        return this.difference(otherTypes, ownTypes);
    }

    /**
     * Strips every dimension; for example, int[][] becomes int.
     */
    State unwrapArray(State state)
    {
        while (state.isArray() == true)
        {
            state = state.getComponentType();
        }

        return state;
    }

    Map collectTypesNoNull(Identifiable start, Map map)
    {
        try
        {
            Map result = map != null ? map : new HashMap();

            if (start.isInterface() == true)
            {
                result.put(start.getName(), start);
            }

            Identifiable[] interfaces = start.getInterfaces();
            int count = interfaces.length;
            int index = 0;

            for (; index < count; ++index)
            {
                Identifiable current = interfaces[index];
                result.put(current.getName(), current);
                this.collectTypesNoNull(current, result);
            }

            return result;
        }
        catch (Throwable thrown)
        {
            throw rethrow(thrown);
        }
    }

    Map difference(Map first, Map second)
    {
        try
        {
            Map result = new HashMap(second);

            if (first.isEmpty() == true)
            {
                result.clear();
            }

            Iterator keys = result.keySet().iterator();

            while (keys.hasNext() == true)
            {
                String key = (String) keys.next();

                if (first.containsKey(key) == false)
                {
                    keys.remove();
                }
            }

            ArrayList inherited = new ArrayList();
            Iterator values = result.values().iterator();

            while (values.hasNext() == true)
            {
                Identifiable value = (Identifiable) values.next();
                inherited.addAll(Arrays.asList(value.getInterfaces()));
            }

            Iterator inheritedIterator = inherited.iterator();

            while (inheritedIterator.hasNext())
            {
                Identifiable value = (Identifiable) inheritedIterator.next();
                result.remove(value.getName());
            }

            return result;
        }
        catch (Throwable thrown)
        {
            throw rethrow(thrown);
        }
    }

    private State(Identifiable type, boolean special)
    {
        this.type = type;
        this.special = special;
    }

    /**
     * At equal depth, the element types are merged and rewrapped, and a BOGUS element collapses to
     * Object. At unequal depth, the shallower depth wins. Its element is kept only if it is
     * Cloneable or Serializable, the interfaces every array implements; otherwise Object is used,
     * with one dimension fewer when that element is primitive.
     * For example, String[][] with Cloneable[] gives Cloneable[], and Integer[][] with String[]
     * gives Object[].
     */
    private State merge(State other)
    {
        State otherElement = this.unwrapArray(other);
        State thisElement = this.unwrapArray(this);
        int otherDimensions = other.getArrayDimensions();
        int thisDimensions = this.getArrayDimensions();

        if (otherDimensions == thisDimensions)
        {
            State merged = thisElement.mergeWith(otherElement);

            if (merged == State.BOGUS_TYPE)
            {
                return State.OBJECT_TYPE;
            }
            else
            {
                return this.createArrayType(merged, thisDimensions);
            }
        }
        else
        {
            State lower;
            int lowerDimensions;

            if (otherDimensions < thisDimensions)
            {
                lower = otherElement;
                lowerDimensions = otherDimensions;
            }
            else
            {
                lower = thisElement;
                lowerDimensions = thisDimensions;
            }

            if (lower.type.isPrimitive())
            {
                return lowerDimensions == 1 ? State.OBJECT_TYPE : this.createArrayType(State.OBJECT_TYPE, lowerDimensions - 1);
            }

            return !State.sameType(State.CLONEABLE_TYPE.type, lower.type) && !State.sameType(State.SERIALIZABLE_TYPE.type, lower.type) ? this.createArrayType(State.OBJECT_TYPE, lowerDimensions) : this.createArrayType(lower, lowerDimensions);
        }
    }

    /**
     * Counts trailing "[]" pairs from the end, two characters per step, so "int[][]" gives 2. This
     * relies on names written in source form.
     */
    public int getArrayDimensions()
    {
        if (!isArray())
            return 0;

        String name = type.getName();
        int pos = name.length() - 1;
        int dimensions = 0;

        while (name.charAt(pos) == ']')
        {
            pos -= 2;
            ++dimensions;
        }

        return dimensions;
    }

    @Override
    public String toString()
    {
        // The special constants print fixed labels; any other typeless state prints "null".
        return this == State.BOGUS_TYPE ? "BOGUS" : (this == State.UNINIT_TYPE ? "UNINIT" : (this == State.RETURN_ADDRESS_TYPE ? "RETURN ADDRESS" : (this == State.TOP_TYPE ? "TOP" : (this.type == null ? "null" : this.type.getName()))));
    }

    public static State getTypeByName(Identifiable type)
    {
        // Primitive types have one registered state each; any other type gets a state of its own.
        State registered = (State) State.typesByName.get(type);
        return registered != null ? registered : new State(type);
    }

    /**
     * Every interface already carried by the common superclass is removed from both sides before
     * the difference is taken.
     */
    private Map mergeWithExclusion(State other, Identifiable excluded)
    {
        Map otherTypes = this.collectTypesNoNull(other.type, null);
        Map ownTypes = this.collectTypesNoNull(this.type, null);
        Iterator keys = this.collectTypes(excluded, null).keySet().iterator();

        while (keys.hasNext())
        {
            String key = (String) keys.next();
            otherTypes.remove(key);
            ownTypes.remove(key);
        }

        return this.difference(otherTypes, ownTypes);
    }

    State(Identifiable type)
    {
        this(type, false);
    }

    // Walks the first superclass chain until it reaches a class on the second chain.
    private static Identifiable findCommonSuperclass(Identifiable first, Identifiable second) throws ResolutionException
    {
        // A shared type returns here only if it has a superclass. A root type falls through to the
        // loop, which meets on its first comparison.
        if (State.sameType(first, second) && first.getSuperclass() != null)
        {
            return first;
        }

        first.getSuperclass();
        second.getSuperclass();
        Identifiable otherAncestor = second;
        first.getSuperclass();
        Identifiable ancestor;

        for (ancestor = first; !State.isInSuperclassChain(ancestor, otherAncestor); ancestor = ancestor.getSuperclass())
        {
            ;
        }

        return ancestor;
    }

    private static boolean isInSuperclassChain(Identifiable type, Identifiable start) throws ResolutionException
    {
        for (Identifiable current = start; current != null; current = current.getSuperclass())
        {
            if (State.sameType(type, current))
            {
                return true;
            }
        }

        return false;
    }

    /**
     * If the common ancestor is the root, the shared interfaces decide the result: one gives that
     * interface, several give a merged type, and none give the root. Otherwise the common class is
     * used, carried as the default beside any leftover interfaces.
     */
    private State mergeOrWrap(State other) throws ResolutionException
    {
        Identifiable common = State.findCommonSuperclass(this.type, other.type);
        State result;

        if (common.getSuperclass() == null)
        {
            Map candidates = this.mergeClassTypes(other);

            if (candidates.size() == 1)
            {
                Collection values = candidates.values();
                result = new State((Identifiable) values.iterator().next());
            }
            else if (candidates.size() > 1)
            {
                result = new MergedVerifierType(candidates);
            }
            else
            {
                result = new State(common);
            }
        }
        else
        {
            Map remaining = this.mergeWithExclusion(other, common);

            if (remaining.size() > 0)
            {
                result = new MergedVerifierType(remaining, new State(common));
            }
            else
            {
                result = new State(common);
            }
        }

        return result;
    }

    public boolean isSpecial()
    {
        return special;
    }

    public State mergeWith(State that)
    {
        try
        {
            if (that == this || that == null || that == State.UNINIT_TYPE || that == State.NULL_TYPE)
            {
                return this;
            }
            else if (this == State.UNINIT_TYPE || this == State.NULL_TYPE)
            {
                return that;
            }
            else if (!that.isReference() || !this.isReference())
            {
                return State.BOGUS_TYPE;
            }
            else if (that instanceof MergedVerifierType)
            {
                return that.mergeWith(this);
            }
            else if (that.isArray() && this.isArray())
            {
                return this.merge(that);
            }
            return this.mergeOrWrap(that);
        }
        catch (Throwable thrown)
        {
            throw rethrow(thrown);
        }
    }

    /**
     * Merged elements are wrapped by depth instead of looked up. Plain elements are resolved by
     * array name through the element's LoadedClass.
     */
    private State createArrayType(State element, int dimensions)
    {
        try
        {
            Object result;

            if (element instanceof MergedVerifierType)
            {
                result = new DepthWrapper((MergedVerifierType) element, dimensions);
            }
            else
            {
                String name = this.addArrayDimensions(element.type.getName(), dimensions);
                LoadedClass loaded = this.getConstantPool(element);
                result = State.getTypeByName(loaded.get(name));
            }

            return (State) result;
        }
        catch (Throwable thrown)
        {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // The cast is unchecked and erased, so the original throwable propagates unchanged. The
        // RuntimeException return type only lets callers write throw rethrow(x).
        throw (T) thrown;
    }

    private final Identifiable type;
    /**
     * Set only through the private constructor. Among the shown constants, it is true only for
     * return address, top and bogus.
     */
    private final boolean special;
    public static State BYTE_TYPE;
    public static State LONG_TYPE;
    public static State FLOAT_TYPE;
    public static State NULL_TYPE;
    public static State CHAR_TYPE;
    public static State UNINIT_THIS_TYPE;
    public static State INTEGER_TYPE;
    public static State BOOLEAN_TYPE;
    public static State DOUBLE_TYPE;
    public static State UNINIT_TYPE;
    public static State RETURN_ADDRESS_TYPE;
    public static State TOP_TYPE;
    public static State BOGUS_TYPE;
    public static State OBJECT_TYPE;
    public static State SERIALIZABLE_TYPE;
    public static State CLONEABLE_TYPE;
    public static State THROWABLE_TYPE;
    // Identity-keyed lookup from class to its state
    private static Map typesByName;
}
