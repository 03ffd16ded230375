/*
 * Immutable holder of three ints, usable wherever a Key is expected.
 */
package tuple;

public final class Triple implements Key {

    public Triple(int first, int second, int third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public final int first;
    public final int second;
    public final int third;
}
