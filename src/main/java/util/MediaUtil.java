package util;

import org.mp4parser.IsoFile;
import org.mp4parser.boxes.iso14496.part12.MovieBox;
import org.mp4parser.boxes.iso14496.part12.MovieHeaderBox;

import java.io.IOException;

/**
 * Reads facts of a video file from its MP4 boxes.
 */
public final class MediaUtil {

    private MediaUtil() {
    }

    /** The length of the MP4 video at path in milliseconds; 0 when it is no readable MP4. */
    public static long getDuration(String path) {
        try (IsoFile isoFile = new IsoFile(path)) {
            MovieBox moov = isoFile.getMovieBox();
            MovieHeaderBox mvhd = moov == null ? null : moov.getMovieHeaderBox();
            if (mvhd == null || mvhd.getTimescale() == 0) {
                return 0;
            }
            return mvhd.getDuration() * 1000 / mvhd.getTimescale();
        } catch (IOException | RuntimeException e) {
            // Not an MP4 (or a damaged one): the parser fails in many ways.
            return 0;
        }
    }
}
