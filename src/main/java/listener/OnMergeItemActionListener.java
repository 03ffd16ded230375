package listener;

/**
 * Hears the edits of the merge strip: a video deleted, two videos swapped (positions in the list).
 */
public interface OnMergeItemActionListener {

    void onDelVideo(int position);

    void onSwap(int fromPosition, int toPosition);
}
