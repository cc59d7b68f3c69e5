import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * A reference whose type is one of several interfaces, kept in types and keyed by name, with an
 * optional fallback class in defaultType. refine narrows it, possibly down to singleType. It is
 * always a one-slot reference and never an array.
 */
public class MergedVerifierType extends State
{
    /**
     * Copies the narrowed set and default along the nextCandidate chain, so linked candidates stay
     * in step.
     */
    private void propagateTypes()
    {
        MergedVerifierType current = nextCandidate;

        while (current != null)
        {
            current.types = types;
            current.defaultType = defaultType;
            current = current.nextCandidate;
        }
    }

    @Override
    public int getSize()
    {
        return 1;
    }

    @Override
    public String toString()
    {
        String text;

        if (singleType != null)
        {
            text = singleType.toString();
        }
        else
        {
            // With types {A, B} and default C this prints "{A, B, *C}". Without a default, the
            // trailing ", " is cut to give "{A, B}".
            StringBuilder builder = new StringBuilder();
            builder.append('{');
            Iterator keys = types.keySet().iterator();

            while (keys.hasNext())
            {
                String key = (String) keys.next();
                builder.append(key).append(", ");
            }

            if (defaultType != null)
                builder.append('*').append(defaultType.toString());
            else
                builder.setLength(builder.length() - 2);

            builder.append('}');
            text = builder.toString();
        }

        return text;
    }

    @Override
    boolean consumeChanged()
    {
        // Read-and-reset: a second call returns false until changed is set again.
        boolean result = this.changed;
        this.changed = false;
        return result;
    }

    private boolean containsCycle(MergedVerifierType start)
    {
        for (MergedVerifierType current = start; current != this; current = current.nextCandidate)
        {
            ;
        }

        return true;
    }

    @Override
    public boolean equals(Object other)
    {
        if (!(other instanceof MergedVerifierType))
            return false;

        MergedVerifierType that = (MergedVerifierType) other;

        // When singleType is set, it decides equality. Otherwise only the type name sets are
        // compared, and defaultType is ignored, which matches hashCode.
        if (this.singleType != null)
            return this.singleType.equals(that.singleType);
        else if (that.singleType != null)
            return false;
        else
            return this.types.keySet().equals(that.types.keySet());
    }

    private void propagateSingleType()
    {
        MergedVerifierType current = this.nextCandidate;

        while (current != null)
        {
            current.singleType = this.singleType;
            current = current.nextCandidate;
        }
    }

    @Override
    public State getComponentType()
    {
        return null;
    }

    private Map differenceOf(MergedVerifierType first, MergedVerifierType second)
    {
        Map firstTypes = this.collectMap(first);
        Map secondTypes = this.collectMap(second);
        return this.difference(firstTypes, secondTypes);
    }

    @Override
    public int hashCode()
    {
        return this.singleType != null ? this.singleType.hashCode() : this.types.keySet().hashCode();
    }

    @Override
    public boolean isArray()
    {
        return false;
    }

    public MergedVerifierType(Map types)
    {
        this(types, null);
    }

    @Override
    public State mergeWith(State other)
    {
        // UNINIT and other references leave this unchanged, while BOGUS and primitives poison the result.
        return this == other ? this : (other == State.UNINIT_TYPE ? this : (other == State.BOGUS_TYPE ? State.BOGUS_TYPE : (other.isReference() ? this : State.BOGUS_TYPE)));
    }

    public MergedVerifierType(Map types, State defaultType)
    {
        super(null);
        this.changed = false;
        this.types = types;
        this.defaultType = defaultType;
    }

    @Override
    public boolean isReference()
    {
        return true;
    }

    @Override
    public Identifiable getLocalType()
    {
        // Reports Object while the type is still undecided.
        return this.singleType != null ? this.singleType.getLocalType() : State.OBJECT_TYPE.getLocalType();
    }

    private Map collectMap(MergedVerifierType source)
    {
        HashMap result = new HashMap();
        Collection values = source.types.values();
        Iterator iterator = values.iterator();

        while (iterator.hasNext())
        {
            Identifiable value = (Identifiable) iterator.next();
            result.put(value.getName(), value);
            this.collectTypes(value, result);
        }

        return result;
    }

    private Map differenceWith(MergedVerifierType source, State other)
    {
        Map sourceTypes = this.collectMap(source);
        Map otherTypes = this.collectTypes(other.getLocalType(), null);
        return this.difference(sourceTypes, otherTypes);
    }

    @Override
    public boolean isAssignableFrom(State other)
    {
        throw new UnsupportedOperationException("Not implemented");
    }

    /**
     * Narrows this type toward what target can accept. An Object target always accepts without
     * narrowing. Otherwise the default is dropped first if target rejects it. Then one remaining
     * interface with no default becomes singleType, several replace types, none fall back to the
     * default, and nothing left returns false.
     */
    public boolean refine(State target)
    {
        boolean result;

        if (this.singleType != null)
        {
            result = target.isAssignableFrom(this.singleType);
        }
        else if (State.OBJECT_TYPE.equals(target) == true)
        {
            result = true;
        }
        else
        {
            if (this.defaultType != null && target.isAssignableFrom(this.defaultType) == false)
                defaultType = null;

            Map remaining = this.differenceWith(this, target);

            if (remaining.size() == 1 && this.defaultType == null)
            {
                singleType = State.getTypeByName((Identifiable) remaining.values().iterator().next());
                this.propagateSingleType();
                result = true;
            }
            else if (remaining.size() >= 1)
            {
                types = remaining;
                this.propagateTypes();
                result = true;
            }
            else if (this.defaultType != null)
            {
                singleType = defaultType;
                this.propagateSingleType();
                result = true;
            }
            else
            {
                result = false;
            }
        }

        return result;
    }

    private boolean changed;
    private Map types;
    private State defaultType;
    private State singleType;
    private MergedVerifierType nextCandidate;
}
