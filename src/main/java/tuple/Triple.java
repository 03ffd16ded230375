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

    @Override
    public boolean equals(Object o) {
        return o instanceof Triple && first == ((Triple) o).first && second == ((Triple) o).second && third == ((Triple) o).third;
    }

    @Override
    public int hashCode() {
        return (first * 31 + second) * 31 + third;
    }
}
