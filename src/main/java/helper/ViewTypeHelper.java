package helper;

import com.stark.ve.merge.MediaItem;

/**
 * Row types of the merge strip: a video row for each video, a transition row (swaps the videos on
 * its two sides) for the entry before each video, and an add row for the head.
 */
public final class ViewTypeHelper {

    public static final int TYPE_TRANSITION = 0;
    public static final int TYPE_ADD = 1;
    public static final int TYPE_VIDEO = 2;

    private ViewTypeHelper() {
    }

    public static int getViewType(int itemType) {
        if (itemType == MediaItem.TYPE_VIDEO) {
            return TYPE_VIDEO;
        }
        return itemType == 1 ? TYPE_TRANSITION : TYPE_ADD;
    }
}
