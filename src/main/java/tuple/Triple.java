package tuple;

/**
 * Immutable holder of three ints, fixed at construction.
 */
public final class Triple implements Key {

    public Triple(int index, int i1, int j1) {
        first = index;
        second = i1;
        third = j1;
    }

    public final int first;
    public final int second;
    public final int third;
}
