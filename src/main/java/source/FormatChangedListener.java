package source;

/**
 * Told when the format of the samples written into a sample sink changes.
 */
public interface FormatChangedListener {

    void onFormatChanged();
}
