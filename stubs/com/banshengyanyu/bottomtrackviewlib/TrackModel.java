// Stand-in for bottomtrackviewlib's TrackModel (not served): the modes a track view is put in.
package com.banshengyanyu.bottomtrackviewlib;

public class TrackModel {

    /** The clip track can be edited. */
    public enum ClipVideoMode {
        OPERATION
    }

    /** What a drag on the track does. */
    public enum ClipMode {
        CLIP
    }
}
