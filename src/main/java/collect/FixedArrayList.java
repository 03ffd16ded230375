package collect;

/**
 * A FixedList kept in an array; its size is also a field.
 */
public final class FixedArrayList extends FixedList {

    public final int size;
    private final Object[] items;

    FixedArrayList(Object[] items) {
        this.items = items;
        this.size = items.length;
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public Object get(int index) {
        return items[index];
    }
}
