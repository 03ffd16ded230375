package collect;

import java.util.Collection;

/**
 * A list that cannot change once made.
 */
public abstract class FixedList {

    /** A fixed copy of the collection's elements, in its order. */
    public static FixedArrayList copyOf(Collection<?> items) {
        return new FixedArrayList(items.toArray());
    }

    public abstract int size();

    public abstract Object get(int index);
}
