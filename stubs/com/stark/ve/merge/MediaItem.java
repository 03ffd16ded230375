// Stand-in for the maker's video-merge media entry (com.stark.ve.merge.MediaItem, not served): a video
// of the merge strip, by its file path.
package com.stark.ve.merge;

public class MediaItem extends MergeItem {

    /** The type every video entry has. */
    public static final int TYPE_VIDEO = 3;

    public String path;

    public MediaItem(String path) {
        super(TYPE_VIDEO);
        this.path = path;
    }
}
