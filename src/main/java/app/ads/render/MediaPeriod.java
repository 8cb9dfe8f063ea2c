/*
 * Declares a media period's contract: track selection over sample streams with retain and reset
 * flags, preparation with a callback, seeking, buffer discard, and load and buffered positions.
 */
package app.ads.render;

public interface MediaPeriod extends ContinuousLoader {
  long selectTracks(SelectedTrack[] selections, boolean[] mayRetainStreamFlags, SampleReader[] streams, boolean[] streamResetFlags, long positionUs);

  void discardBuffer(long positionUs);

  void prepare(PrepareListener callback, long positionUs);

  long seekToUs(long positionUs);

  TrackGroupList getTrackGroups();

  void maybeThrowPrepareError();

  @Override
  long getLoadPositionUs();

  long getNextLoadPositionUs();

  long getBufferedPositionUs();

  @Override
  boolean continueLoading(long positionUs);
}
