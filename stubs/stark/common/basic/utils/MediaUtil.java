// Stand-in for the maker's MediaUtil (stark.common.basic.utils, not served): the video length, read
// from the file's MP4 boxes by the app's own util.MediaUtil.
package stark.common.basic.utils;

public class MediaUtil {

    /** The length of the video at path in milliseconds; 0 when it cannot be read. */
    public static long getDuration(String path) {
        return util.MediaUtil.getDuration(path);
    }
}
