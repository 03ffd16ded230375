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

    @Override
    public boolean equals(Object o)
    {
        return o instanceof LabelCount && count == ((LabelCount) o).count && java.util.Objects.equals(label, ((LabelCount) o).label);
    }

    @Override
    public int hashCode()
    {
        return 31 * java.util.Objects.hashCode(label) + count;
    }
}
