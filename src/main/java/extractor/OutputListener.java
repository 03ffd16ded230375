package extractor;

/**
 * Where an extractor puts what it reads: one sample sink per track, then "all tracks known",
 * then how the stream can be sought.
 */
public interface OutputListener {

    SampleSink openTrack(int id, int type);

    void onTracksEnded();

    void onSeekMap(SeekInfo seekInfo);
}
