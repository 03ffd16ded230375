// Stand-in for bottomtrackviewlib's TrackModel (not served): the modes a track view is put in.
package com.banshengyanyu.bottomtrackviewlib;

public class TrackModel {

    /** Whether the clip track can be edited or only shown. */
    public enum ClipVideoMode {
        OPERATION, PREVIEW
    }

    /** What a drag on the track does. */
    public enum ClipMode {
        CLIP
    }
}
