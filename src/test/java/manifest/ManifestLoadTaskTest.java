/*
 * Robolectric tests of ManifestLoadTask. A Smooth Streaming manifest is written to a temporary
 * file, loaded through its file URI, and the parsed StreamManifest is checked field by field.
 * Broken XML must end in a ParseFailure that wraps the parser's exception.
 */
package manifest;

import static org.junit.Assert.*;

import android.net.Uri;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.xmlpull.v1.XmlPullParserException;

import parsing.ParseFailure;

/** A manifest is loaded from its URI and parsed by the kind-4 CallbackAdapter. */
@RunWith(RobolectricTestRunner.class)
public class ManifestLoadTaskTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * The manifest field is read as soon as load() returns. folder makes a new file for each call
     * and deletes it after the test.
     */
    private ManifestLoadTask load(String xml) throws Exception {
        File file = folder.newFile();
        Files.write(file.toPath(), xml.getBytes(StandardCharsets.UTF_8));
        ManifestLoadTask task = new ManifestLoadTask(Uri.fromFile(file));
        task.load();
        return task;
    }

    @Test
    public void readsStreamsQualityLevelsAndChunks() throws Exception {
        StreamManifest manifest = load("<?xml version=\"1.0\"?>\n"
                + "<SmoothStreamingMedia MajorVersion=\"2\" MinorVersion=\"0\" Duration=\"60000000\">"
                + "<StreamIndex Type=\"video\" Name=\"video\" Url=\"QualityLevels({bitrate})/Fragments(video={start time})\">"
                + "<QualityLevel Index=\"0\" Bitrate=\"350000\" FourCC=\"H264\" MaxWidth=\"640\" MaxHeight=\"360\"/>"
                + "<QualityLevel Index=\"1\" Bitrate=\"1000000\" FourCC=\"H264\"/>"
                + "<c t=\"0\" d=\"20000000\" r=\"2\"/><c d=\"20000000\"/></StreamIndex>"
                + "<StreamIndex Type=\"audio\" Url=\"QualityLevels({bitrate})/Fragments(audio={start time})\">"
                + "<QualityLevel Bitrate=\"64000\" FourCC=\"AACL\"/><c d=\"60000000\"/></StreamIndex>"
                + "</SmoothStreamingMedia>").manifest;
        assertEquals(2, manifest.majorVersion);
        // No TimeScale attribute is given, so the 10,000,000 units per second come from the
        // parser's default, making Duration 60,000,000 six seconds.
        assertEquals(10_000_000L, manifest.timescale);
        assertEquals(60_000_000L, manifest.duration);
        // With no IsLive attribute, live is false.
        assertFalse(manifest.live);
        assertEquals(2, manifest.streamElements.size());
        StreamManifest.StreamElement video = manifest.streamElements.get(0);
        assertEquals("video", video.type);
        assertEquals(1_000_000, video.qualityLevels.get(1).bitrate);
        assertEquals(640, video.qualityLevels.get(0).maxWidth);
        // The second quality level has no MaxWidth, and -1 marks it as absent.
        assertEquals(-1, video.qualityLevels.get(1).maxWidth);
        // The start times trace the c elements. t=0 with d=20,000,000 and r=2 gives 0 and
        // 20,000,000, and the last c, which has no t, starts where the previous one ended, at
        // 40,000,000.
        assertEquals(java.util.Arrays.asList(0L, 20_000_000L, 40_000_000L), video.chunkStartTimes);
        assertEquals("audio", manifest.streamElements.get(1).type);
    }

    @Test
    public void malformedXmlIsAParseFailure() throws Exception {
        try {
            // The input stops inside a start tag, so the pull parser fails, and ManifestLoadTask
            // reports that as a ParseFailure with the parser's exception as its cause.
            load("<SmoothStreamingMedia MajorVersion=\"2\" MinorVersion=\"0\"><StreamIndex Type=\"video\"");
            fail();
        } catch (ParseFailure e) {
            assertTrue(e.getCause() instanceof XmlPullParserException);
        }
    }
}
