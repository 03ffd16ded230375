// Stand-in for the maker's video-merge list item (com.stark.ve.merge.MergeItem, not served): one entry
// of the merge strip, told apart by its type (the app uses 2 for the head and 1 for the entry before
// each video; MediaItem carries its own).
package com.stark.ve.merge;

public class MergeItem {

    public int type;

    public MergeItem(int type) {
        this.type = type;
    }
}
