/*
 * Two static methods that take an RTSP source and an exception and do nothing.
 */
package unnamed;

import java.util.List;

public final class RtspEventStubs {
  public static void onPlaybackError(
      com.google.android.exoplayer2.source.rtsp.g.d source,
      List list,
      Exception exception) {
  }

  public static void onSessionError(com.google.android.exoplayer2.source.rtsp.g.d source, Exception exception) {
  }
}
