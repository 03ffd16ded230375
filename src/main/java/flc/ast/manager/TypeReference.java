/*
 * Captures, at construction, the first type argument that a concrete subclass gives this class, so
 * a generic type such as List<String> survives erasure and can be compared and printed. The
 * constructor reads the runtime class's generic superclass and fails early on raw or type-variable
 * arguments. equals and hashCode then depend only on that captured type.
 */
package flc.ast.manager;

import java.io.Serializable;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

import reflect.TypeHolder;
import text.TextFormat;

public abstract class TypeReference<T> extends TypeHolder implements Serializable {

    public final Type type;

    public TypeReference() {
        super(0);
        Type superclass = getClass().getGenericSuperclass();
        // A subclass declared without a type argument has a plain Class as its superclass, not a
        // ParameterizedType, so it is rejected here.
        if (!(superclass instanceof ParameterizedType))
        {
            throw new IllegalArgumentException(TextFormat.format("%s isn't parameterized", superclass));
        }
        type = ((ParameterizedType)superclass).getActualTypeArguments()[0];
        // For example, class Box<T> extends TypeReference<T> captures T itself, which names no
        // concrete type, so construction fails.
        if (type instanceof TypeVariable)
        {
            throw new IllegalStateException(TextFormat.format("Cannot construct a TypeToken for a type variable.\nYou probably meant to call new TypeToken<%s>(getClass()) that can resolve the type variable for you.\nIf you do need to create a TypeToken of a type variable, please use TypeToken.of() instead.",
                    type));
        }
    }

    @Override
    public final boolean equals(Object obj)
    {
        return (obj instanceof TypeReference) && type.equals(((TypeReference)obj).type);
    }

    @Override
    public final int hashCode()
    {
        return type.hashCode();
    }

    @Override
    public final String toString()
    {
        // A Class prints its binary name, such as java.lang.String. Other types use their own
        // toString, such as java.util.List<java.lang.String>.
        if (type instanceof Class)
        {
            return ((Class)type).getName();
        } else
        {
            return type.toString();
        }
    }
}
