package tuple;

/**
 * Marks the small immutable value classes of this package.
 */
public interface Key {
}
