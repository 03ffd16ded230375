package listener;

import com.stark.ve.merge.MediaItem;

/**
 * Hears the rows of the merge strip: a video chosen to play, the add row pressed.
 */
public interface OnMergeItemListener {

    void onSelVideo(MediaItem mediaItem);

    void onAddVideo(int position);
}
