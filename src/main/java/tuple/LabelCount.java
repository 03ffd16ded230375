package tuple;

/**
 * Immutable label and count, fixed at construction.
 */
public final class LabelCount implements Key
{
    public LabelCount(String s, int index)
    {
        label = s;
        count = index;
    }
    public final String label;
    public final int count;
}
