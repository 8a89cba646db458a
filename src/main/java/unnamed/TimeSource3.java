/*
 * Interface to set and get PlaybackParameters and read a long timestamp.
 */
package unnamed;

public interface TimeSource3 {

  void setCallback(PlaybackParameters parameters);

  PlaybackParameters getCallback();

  long getTimestamp();
}
