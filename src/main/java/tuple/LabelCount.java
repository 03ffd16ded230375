/*
 * Immutable pair of a text label and an integer count that implements Key.
 */
package tuple;

public final class LabelCount implements Key
{
    public LabelCount(String label, int count)
    {
        this.label = label;
        this.count = count;
    }
    public final String label;
    public final int count;
}
