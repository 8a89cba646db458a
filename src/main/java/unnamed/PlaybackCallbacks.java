/*
 * Playback hooks for setting a source, seeking, starting and stopping, plus message handling that
 * may throw ApiException.
 */
package unnamed;

public interface PlaybackCallbacks {

  void setSource(ChartRenderer2 chartRenderer, MediaSources.Source source);

  void seek(long timeMillis, int sourceType);

  void stop();

  void start();

  void handleMessage(ByteReader reader) throws ApiException;

}
