package range;

/**
 * Hears the range chosen on a clip track view: while the user drags and when the drag ends. Both
 * bounds are in the units the track view was given.
 */
public interface RangeChangeListener {

    void onRangeChanging(long start, long end);

    void onRangeChanged(long start, long end);
}
