package tuple;

/**
 * A small immutable value that can key a map: two keys with equal fields are equal.
 */
public interface Key {
}
