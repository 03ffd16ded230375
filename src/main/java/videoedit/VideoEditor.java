package videoedit;

import android.os.Handler;
import android.os.Looper;

import org.mp4parser.Container;
import org.mp4parser.muxer.Edit;
import org.mp4parser.muxer.Movie;
import org.mp4parser.muxer.Track;
import org.mp4parser.muxer.TrackMetaData;
import org.mp4parser.muxer.WrappingTrack;
import org.mp4parser.muxer.builder.DefaultMp4Builder;
import org.mp4parser.muxer.container.mp4.MovieCreator;
import org.mp4parser.muxer.tracks.AppendTrack;
import org.mp4parser.muxer.tracks.ChangeTimeScaleTrack;
import org.mp4parser.muxer.tracks.ClippedTrack;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import editor.EditListener;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * The app's video editor: cuts, speeds up or slows down and joins MP4 videos by rewriting their
 * samples (no re-encoding). Each result is a new MP4 in the temporary folder, which the caller
 * moves where it belongs.
 */
public class VideoEditor {

    /** Hears a cut or speed change: success and the new file, or false and null. */
    public interface Callback {
        void onResult(boolean success, String path);
    }

    /**
     * Keeps the part between start and end (seconds). The cut begins on the key frame at or
     * before start, so the clip plays on its own. Runs on the calling thread.
     */
    public void cutVideo(String path, long start, long end, Callback callback) {
        String out = null;
        List<Track> tracks = Collections.emptyList();
        try {
            Movie movie = MovieCreator.build(path);
            tracks = movie.getTracks();
            long startMs = start * 1000;
            long endMs = end * 1000;
            for (Track track : tracks) {
                long[] syncSamples = track.getSyncSamples();
                if (syncSamples != null && syncSamples.length > 0) {
                    startMs = syncTimeAtOrBefore(track, syncSamples, startMs);
                }
            }
            Movie clip = new Movie();
            for (Track track : tracks) {
                long scale = track.getTrackMetaData().getTimescale();
                long[] durations = track.getSampleDurations();
                int from = durations.length;
                int to = durations.length;
                long time = 0;
                for (int i = 0; i < durations.length; i++) {
                    // time / scale >= ms / 1000, kept in whole numbers
                    if (from == durations.length && time * 1000 >= startMs * scale) {
                        from = i;
                    }
                    if (time * 1000 >= endMs * scale) {
                        to = i;
                        break;
                    }
                    time += durations[i];
                }
                if (from < to) {
                    clip.addTrack(new ClippedTrack(track, from, to));
                }
            }
            out = write(clip, "clip_");
        } catch (IOException | RuntimeException e) {
            // Not an MP4 the muxer can read: reported as a failure.
        } finally {
            close(tracks);
        }
        callback.onResult(out != null, out);
    }

    /**
     * Plays the video at the given speed: every track's timescale is multiplied by it, so the
     * same samples last 1/speed as long. Runs on the calling thread.
     */
    public void changeSpeed(String path, float speed, Callback callback) {
        String out = null;
        List<Track> tracks = Collections.emptyList();
        try {
            Movie movie = MovieCreator.build(path);
            tracks = movie.getTracks();
            Movie result = new Movie();
            for (Track track : tracks) {
                TrackMetaData metaData = (TrackMetaData) track.getTrackMetaData().clone();
                metaData.setTimescale(Math.round(metaData.getTimescale() * (double) speed));
                result.addTrack(new WrappingTrack(track) {
                    @Override
                    public TrackMetaData getTrackMetaData() {
                        return metaData;
                    }

                    @Override
                    public List<Edit> getEdits() {
                        // The source's edit list is timed for the old speed.
                        return Collections.emptyList();
                    }
                });
            }
            out = write(result, "speed_");
        } catch (IOException | RuntimeException e) {
            // Not an MP4 the muxer can read: reported as a failure.
        } finally {
            close(tracks);
        }
        callback.onResult(out != null, out);
    }

    /**
     * Joins the videos in list order, track kind by track kind (a kind missing from any video is
     * left out). Runs in the background; the listener hears on the main thread.
     */
    public void merge(List<String> paths, EditListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        Schedulers.io().scheduleDirect(() -> {
            String out = null;
            List<Track> sources = new ArrayList<>();
            try {
                List<Movie> movies = new ArrayList<>();
                for (int i = 0; i < paths.size(); i++) {
                    Movie movie = MovieCreator.build(paths.get(i));
                    movies.add(movie);
                    sources.addAll(movie.getTracks());
                    int progress = (i + 1) * 90 / paths.size();
                    main.post(() -> listener.onProgress(progress));
                }
                Movie merged = new Movie();
                for (Track first : movies.get(0).getTracks()) {
                    List<Track> parts = new ArrayList<>();
                    for (Movie movie : movies) {
                        for (Track track : movie.getTracks()) {
                            if (track.getHandler().equals(first.getHandler())) {
                                // AppendTrack keeps the first part's timescale: bring each part to it, its
                                // rounding made up by its last sample.
                                long timescale = first.getTrackMetaData().getTimescale();
                                parts.add(track.getTrackMetaData().getTimescale() == timescale ? track
                                        : new ChangeTimeScaleTrack(track, timescale, new long[]{track.getSampleDurations().length}));
                                break;
                            }
                        }
                    }
                    if (parts.size() == movies.size()) {
                        merged.addTrack(new AppendTrack(parts.toArray(new Track[0])));
                    }
                }
                out = write(merged, "merge_");
            } catch (IOException | RuntimeException e) {
                // An unreadable video, or tracks that cannot be joined: reported as a failure.
            } finally {
                close(sources);
            }
            String result = out;
            main.post(() -> {
                if (result == null) {
                    listener.onFailure();
                    return;
                }
                listener.onProgress(100);
                listener.onSuccess(result);
            });
        });
    }

    /** The time (ms) of the last sync sample that starts at or before ms. */
    private static long syncTimeAtOrBefore(Track track, long[] syncSamples, long ms) {
        long scale = track.getTrackMetaData().getTimescale();
        long[] durations = track.getSampleDurations();
        long found = 0;
        long time = 0;
        int next = 0;
        for (int i = 0; i < durations.length && next < syncSamples.length; i++) {
            // sync sample numbers count from 1
            if (syncSamples[next] == i + 1) {
                if (time * 1000 > ms * scale) {
                    break;
                }
                found = time * 1000 / scale;
                next++;
            }
            time += durations[i];
        }
        return found;
    }

    /** Writes the movie to a new file in the temporary folder; null when it has no track. */
    private static String write(Movie movie, String prefix) throws IOException {
        if (movie.getTracks().isEmpty()) {
            return null;
        }
        Container container = new DefaultMp4Builder().build(movie);
        File out = new File(System.getProperty("java.io.tmpdir"), prefix + System.currentTimeMillis() + ".mp4");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            container.writeContainer(stream.getChannel());
        }
        return out.getPath();
    }

    private static void close(List<Track> tracks) {
        for (Track track : tracks) {
            try {
                track.close();
            } catch (IOException ignored) {
                // Only the reading of a finished edit is closed here.
            }
        }
    }
}
