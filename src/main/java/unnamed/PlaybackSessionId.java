/*
 * Wraps a LogSessionId in a SessionIdHolder. The no-argument constructor leaves the holder null
 * and passes the sq7.a check to cd.f. The LogSessionId constructor wraps the id in a new holder.
 * getLogSessionId reads the id back through cd.e on the holder.
 */
package unnamed;

import android.media.metrics.LogSessionId;

/** A media playback session identifier. */
public final class PlaybackSessionId {

  // One instance is created at class load, matching the SDK level.
  static {
    // The instance built here is not stored, and the branch taken depends only on sq7.a.
    if (sq7.a < 31) {
      new PlaybackSessionId();
    } else {
      new PlaybackSessionId(PlaybackSessionId.SessionIdHolder.NONE);
    }
  }

  public static final class SessionIdHolder {
    /**
     * Shared holder around LogSessionId.LOG_SESSION_ID_NONE, used by the static block when sq7.a
     * is at least 31.
     */
    public static final PlaybackSessionId.SessionIdHolder NONE =
            new PlaybackSessionId.SessionIdHolder(LogSessionId.LOG_SESSION_ID_NONE);
    public final LogSessionId logSessionId;

    public SessionIdHolder(LogSessionId logSessionId) {
      this.logSessionId = logSessionId;
    }
  }

  public final PlaybackSessionId.SessionIdHolder holder;

  public PlaybackSessionId() {
    this((PlaybackSessionId.SessionIdHolder) null);
    cd.f(sq7.a < 31);
  }

  public PlaybackSessionId(LogSessionId logSessionId) {
    this(new PlaybackSessionId.SessionIdHolder(logSessionId));
  }

  public PlaybackSessionId(PlaybackSessionId.SessionIdHolder holder) {
    this.holder = holder;
  }

  public LogSessionId getLogSessionId() {
    return cd.e(holder).logSessionId;
  }
}
