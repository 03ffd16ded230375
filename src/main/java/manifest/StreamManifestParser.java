/*
 * Walks the pull parser's events once, from the root element to the end of the document, and
 * builds a StreamManifest. Root attributes give the versions, timescale, duration and live flag.
 * Each StreamIndex start opens fresh lists, which the QualityLevel and c elements that follow
 * fill. Its end tag seals those lists into a StreamElement. The required and number helpers turn
 * bad attributes into ParseFailure.
 */
package manifest;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import parsing.ParseFailure;

/**
 * Reads a Smooth Streaming manifest (SmoothStreamingMedia > StreamIndex > QualityLevel, c) from a
 * pull parser into a StreamManifest. A wrong root, a missing required attribute or a number that
 * is not one is a malformed manifest.
 */
public final class StreamManifestParser {

    /**
     * Used when the root has no TimeScale attribute.
     */
    private static final long DEFAULT_TIMESCALE = 10_000_000L;

    private final String baseUri;

    public StreamManifestParser(String baseUri) {
        this.baseUri = baseUri;
    }

    public Object parse(XmlPullParser parser) throws XmlPullParserException, IOException {
        // Skips any events before the first start tag; reaching END_DOCUMENT first means the
        // document has no root.
        while (parser.next() != XmlPullParser.START_TAG) {
            if (parser.getEventType() == XmlPullParser.END_DOCUMENT) {
                throw ParseFailure.malformedManifest("No root element", null);
            }
        }
        if (!"SmoothStreamingMedia".equals(parser.getName())) {
            throw ParseFailure.malformedManifest("Unexpected root element " + parser.getName(), null);
        }
        // Both versions are required; the long is narrowed to int.
        int major = (int) number(parser, "MajorVersion", null);
        int minor = (int) number(parser, "MinorVersion", null);
        long timescale = number(parser, "TimeScale", DEFAULT_TIMESCALE);
        // An absent Duration gives 0.
        long duration = number(parser, "Duration", 0L);
        // An absent IsLive gives false; only "true", in any case, gives true.
        boolean live = Boolean.parseBoolean(parser.getAttributeValue(null, "IsLive"));
        List<StreamManifest.StreamElement> streams = new ArrayList<>();
        String type = null, name = null, url = null;
        // A null levels means no StreamIndex is open, so QualityLevel, c and end tags outside one
        // are ignored.
        List<StreamManifest.QualityLevel> levels = null;
        List<Long> starts = null, durations = null;
        int event;
        while ((event = parser.next()) != XmlPullParser.END_DOCUMENT) {
            String tag = parser.getName();
            if (event == XmlPullParser.START_TAG && "StreamIndex".equals(tag)) {
                type = required(parser, "Type");
                name = parser.getAttributeValue(null, "Name");
                url = required(parser, "Url");
                levels = new ArrayList<>();
                starts = new ArrayList<>();
                durations = new ArrayList<>();
            } else if (event == XmlPullParser.START_TAG && "QualityLevel".equals(tag) && levels != null) {
                levels.add(new StreamManifest.QualityLevel((int) number(parser, "Bitrate", null), parser.getAttributeValue(null, "FourCC"),
                        (int) number(parser, "MaxWidth", -1L), (int) number(parser, "MaxHeight", -1L)));
            } else if (event == XmlPullParser.START_TAG && "c".equals(tag) && starts != null) {
                // t defaults to the end of the chunk before; r repeats the chunk.
                long last = starts.isEmpty() ? 0 : starts.get(starts.size() - 1) + durations.get(durations.size() - 1);
                // Example: after a chunk at t=0 with d=20000000, a c with only d starts at
                // 20000000.
                long start = number(parser, "t", last);
                long chunkDuration = number(parser, "d", null);
                long repeat = number(parser, "r", 1L);
                // Example: t=0 d=10 r=3 adds starts 0, 10 and 20, each with duration 10; r
                // defaults to 1, and r=0 adds nothing.
                for (int i = 0; i < repeat; i++) {
                    starts.add(start + i * chunkDuration);
                    durations.add(chunkDuration);
                }
            } else if (event == XmlPullParser.END_TAG && "StreamIndex".equals(tag) && levels != null) {
                // Closing the StreamIndex commits its lists and clears the open state for the next
                // one.
                streams.add(new StreamManifest.StreamElement(type, name, url, levels, starts, durations));
                levels = null;
                starts = null;
                durations = null;
            }
        }
        return new StreamManifest(baseUri, major, minor, timescale, duration, live, streams);
    }

    private static String required(XmlPullParser parser, String name) throws ParseFailure {
        String value = parser.getAttributeValue(null, name);
        if (value == null) {
            throw ParseFailure.malformedManifest("Missing " + name + " in " + parser.getName(), null);
        }
        return value;
    }

    /** The attribute as a number; required when dflt is null. */
    private static long number(XmlPullParser parser, String name, Long dflt) throws ParseFailure {
        // A null dflt makes the attribute required; otherwise an absent attribute yields the
        // default unparsed.
        String value = dflt == null ? required(parser, name) : parser.getAttributeValue(null, name);
        try {
            return value == null ? dflt : Long.parseLong(value);
        } catch (NumberFormatException e) {
            // A value that is not a number becomes a malformed-manifest failure, with the parse
            // error kept as its cause.
            throw ParseFailure.malformedManifest(null, e);
        }
    }
}
