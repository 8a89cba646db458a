package unnamed;

import java.util.List;

/**
 * Information about an ongoing playback.
 */
public final class PlaybackInfo {
  /**
   * A single shared instance, used as both periodId and loadingMediaPeriodId in the dummy state.
   */
  public static final MediaSource.MediaPeriodId DUMMY_MEDIA_PERIOD_ID =
      new MediaSource.MediaPeriodId(new Object());

  /** The current {@link Timeline}. */
  public final Timeline timeline;

  /** The period id of the currently playing media period in the {@link #timeline}. */
  public final MediaSource.MediaPeriodId periodId;

  /** The requested content position in microseconds. */
  public final long requestedContentPositionUs;
  /** The start position after the last discontinuity. */
  public final long discontinuityStartPositionUs;
  /** The current playback state. */
  public final int playbackState;
  /** The current playback error, or null if this is not an error state. */
  public final PlaybackError2 playbackError;
  /** Whether the player is currently loading. */
  public final boolean isLoading;
  /** The currently available track groups. */
  public final TrackGroupArray trackGroups;
  /** The current track selector result. */
  public final StateSnapshot trackSelectorResult;
  /** The current static metadata of the tracks. */
  public final List<EntryList> staticMetadata;
  /** The period id of the period currently being loaded by the player. */
  public final MediaSource.MediaPeriodId loadingMediaPeriodId;
  /** Whether the play when ready is enabled. */
  public final boolean playWhenReady;
  /** The reason, if any, that playback is suppressed even if {@link #playWhenReady} is true. */
  public final int playbackSuppressionReason;
  /** The playback parameters. */
  public final PlaybackParameters playbackParameters;
  /** Whether the player is currently sleeping for offload. */
  public final boolean sleepingForOffload;
  /** Whether the player is seeking. */
  public final boolean isSeeking;

  // Playback position state.

  /** Buffered position in microseconds. */
  public volatile long bufferedPositionUs;
  /**
   * Total buffered duration from {@link #positionUs} up to {@link #bufferedPositionUs} in
   * microseconds.
   */
  public volatile long totalBufferedDurationUs;
  /** The playback position in microseconds. */
  public volatile long positionUs;

  /**
   * Create a playback info.
   *
   * @param timeline See {@link #timeline}.
   * @param periodId See {@link #periodId}.
   * @param requestedContentPositionUs See {@link #requestedContentPositionUs}.
   * @param discontinuityStartPositionUs See {@link #discontinuityStartPositionUs}.
   * @param playbackState See {@link #playbackState}.
   * @param playbackError See {@link #playbackError}.
   * @param isLoading See {@link #isLoading}.
   * @param trackGroups See {@link #trackGroups}.
   * @param trackSelectorResult See {@link #trackSelectorResult}.
   * @param staticMetadata See {@link #staticMetadata}.
   * @param loadingMediaPeriodId See {@link #loadingMediaPeriodId}.
   * @param playWhenReady See {@link #playWhenReady}.
   * @param playbackSuppressionReason See {@link #playbackSuppressionReason}.
   * @param playbackParameters See {@link #playbackParameters}.
   * @param bufferedPositionUs The value for {@link #bufferedPositionUs}.
   * @param totalBufferedDurationUs The value for {@link #totalBufferedDurationUs}.
   * @param positionUs The value for {@link #positionUs}.
   * @param sleepingForOffload See {@link #sleepingForOffload}.
   * @param isSeeking See {@link #isSeeking}.
   */
  public PlaybackInfo(
      Timeline timeline,
      MediaSource.MediaPeriodId periodId,
      long requestedContentPositionUs,
      long discontinuityStartPositionUs,
      int playbackState,
      PlaybackError2 playbackError,
      boolean isLoading,
      TrackGroupArray trackGroups,
      StateSnapshot trackSelectorResult,
      List<EntryList> staticMetadata,
      MediaSource.MediaPeriodId loadingMediaPeriodId,
      boolean playWhenReady,
      int playbackSuppressionReason,
      PlaybackParameters playbackParameters,
      long bufferedPositionUs,
      long totalBufferedDurationUs,
      long positionUs,
      boolean sleepingForOffload,
      boolean isSeeking) {
    // Arguments are positional and several share a type (five longs, four booleans), so a swapped
    // pair still compiles.
    this.timeline = timeline;
    this.periodId = periodId;
    this.requestedContentPositionUs = requestedContentPositionUs;
    this.discontinuityStartPositionUs = discontinuityStartPositionUs;
    this.playbackState = playbackState;
    this.playbackError = playbackError;
    this.isLoading = isLoading;
    this.trackGroups = trackGroups;
    this.trackSelectorResult = trackSelectorResult;
    this.staticMetadata = staticMetadata;
    this.loadingMediaPeriodId = loadingMediaPeriodId;
    this.playWhenReady = playWhenReady;
    this.playbackSuppressionReason = playbackSuppressionReason;
    this.playbackParameters = playbackParameters;
    // These three position fields are the only mutable ones. Volatile makes a write on one thread
    // visible to readers on another without building a new copy.
    this.bufferedPositionUs = bufferedPositionUs;
    this.totalBufferedDurationUs = totalBufferedDurationUs;
    this.positionUs = positionUs;
    this.sleepingForOffload = sleepingForOffload;
    this.isSeeking = isSeeking;
  }

  /** Returns dummy playback info. */
  public static PlaybackInfo createDummy(StateSnapshot emptyTrackSelectorResult) {
    // Starting state before any media is set. The requested content position uses the unset
    // marker, Long.MIN_VALUE + 1.
    return new PlaybackInfo(
        Timeline.EMPTY,
        DUMMY_MEDIA_PERIOD_ID,
        /* requestedContentPositionUs= */ -9223372036854775807L,
        /* discontinuityStartPositionUs= */ 0,
        /* playbackState= */ 1,
        /* playbackError= */ null,
        /* isLoading= */ false,
        TrackGroupArray.EMPTY,
        emptyTrackSelectorResult,
        com.google.common.collect.h.F(),
        DUMMY_MEDIA_PERIOD_ID,
        /* playWhenReady= */ false,
        /* playbackSuppressionReason= */ 0,
        PlaybackParameters.DEFAULT,
        /* bufferedPositionUs= */ 0,
        /* totalBufferedDurationUs= */ 0,
        /* positionUs= */ 0,
        /* sleepingForOffload= */ false,
        /* isSeeking= */ false);
  }

  /** Returns a dummy period id for an unset period. */
  public static MediaSource.MediaPeriodId getDummyMediaPeriodId() {
    // Returns the same shared instance on every call.
    return DUMMY_MEDIA_PERIOD_ID;
  }

  /** Copies playback info with new loading state. */
  public PlaybackInfo withIsLoading(boolean isLoading) {
    // Each with* method replaces only its named fields and carries the rest over. The volatile
    // positions are read once, at copy time, so later writes to this instance do not reach the
    // copy.
    return new PlaybackInfo(
        timeline,
        periodId,
        requestedContentPositionUs,
        discontinuityStartPositionUs,
        playbackState,
        playbackError,
        isLoading,
        trackGroups,
        trackSelectorResult,
        staticMetadata,
        loadingMediaPeriodId,
        playWhenReady,
        playbackSuppressionReason,
        playbackParameters,
        bufferedPositionUs,
        totalBufferedDurationUs,
        positionUs,
        sleepingForOffload,
        isSeeking);
  }

  /** Copies playback info with new loading period id. */
  public PlaybackInfo withLoadingMediaPeriodId(MediaSource.MediaPeriodId loadingMediaPeriodId) {
    // Only the loading period changes; the playing periodId is kept as is.
    return new PlaybackInfo(
        timeline,
        periodId,
        requestedContentPositionUs,
        discontinuityStartPositionUs,
        playbackState,
        playbackError,
        isLoading,
        trackGroups,
        trackSelectorResult,
        staticMetadata,
        loadingMediaPeriodId,
        playWhenReady,
        playbackSuppressionReason,
        playbackParameters,
        bufferedPositionUs,
        totalBufferedDurationUs,
        positionUs,
        sleepingForOffload,
        isSeeking);
  }

  /** Copies playback info with a new period position. */
  public PlaybackInfo withNewPeriodPosition(
      MediaSource.MediaPeriodId newPeriodId,
      long newPositionUs,
      long requestedContentPositionUs,
      long discontinuityStartPositionUs,
      long totalBufferedDurationUs,
      TrackGroupArray trackGroups,
      StateSnapshot trackSelectorResult,
      List<EntryList> staticMetadata) {

    // Replaces the period, positions and track fields together. The loading period id,
    // play-when-ready, buffered position and every other field carry over unchanged.
    return new PlaybackInfo(
        timeline,
        newPeriodId,
        requestedContentPositionUs,
        discontinuityStartPositionUs,
        this.playbackState,
        playbackError,
        isLoading,
        trackGroups,
        trackSelectorResult,
        staticMetadata,
        this.loadingMediaPeriodId,
        this.playWhenReady,
        playbackSuppressionReason,
        this.playbackParameters,
        bufferedPositionUs,
        totalBufferedDurationUs,
        newPositionUs,
        sleepingForOffload,
        isSeeking);
  }

  /** Copies playback info with the new sleeping state for offload. */
  public PlaybackInfo withSleepingForOffload(boolean sleepingForOffload) {
    // All other fields, including isLoading and playbackState, carry over unchanged.
    return new PlaybackInfo(
        timeline,
        periodId,
        requestedContentPositionUs,
        discontinuityStartPositionUs,
        playbackState,
        playbackError,
        isLoading,
        trackGroups,
        trackSelectorResult,
        staticMetadata,
        loadingMediaPeriodId,
        playWhenReady,
        playbackSuppressionReason,
        playbackParameters,
        bufferedPositionUs,
        totalBufferedDurationUs,
        positionUs,
        sleepingForOffload,
        isSeeking);
  }

  /** Copies playback info with the new play when ready. */
  public PlaybackInfo withPlayWhenReady(
      boolean playWhenReady, int playbackSuppressionReason) {
    // Both values are replaced together, so a new playWhenReady always comes with its own
    // suppression reason.
    return new PlaybackInfo(
        timeline,
        periodId,
        requestedContentPositionUs,
        discontinuityStartPositionUs,
        playbackState,
        playbackError,
        isLoading,
        trackGroups,
        trackSelectorResult,
        staticMetadata,
        loadingMediaPeriodId,
        playWhenReady,
        playbackSuppressionReason,
        playbackParameters,
        bufferedPositionUs,
        totalBufferedDurationUs,
        positionUs,
        sleepingForOffload,
        isSeeking);
  }

  /** Copies playback info with the new playback error. */
  public PlaybackInfo withPlaybackError(PlaybackError2 playbackError) {
    // Passing null clears the error; nothing else in the state changes.
    return new PlaybackInfo(
        timeline,
        periodId,
        requestedContentPositionUs,
        discontinuityStartPositionUs,
        playbackState,
        playbackError,
        isLoading,
        trackGroups,
        trackSelectorResult,
        staticMetadata,
        loadingMediaPeriodId,
        playWhenReady,
        playbackSuppressionReason,
        playbackParameters,
        bufferedPositionUs,
        totalBufferedDurationUs,
        positionUs,
        sleepingForOffload,
        isSeeking);
  }

  /** Copies playback info with the new playback parameters. */
  public PlaybackInfo withPlaybackParameters(PlaybackParameters playbackParameters) {
    // Positions carry over as they are; nothing is rescaled for the new parameters.
    return new PlaybackInfo(
        timeline,
        periodId,
        requestedContentPositionUs,
        discontinuityStartPositionUs,
        playbackState,
        playbackError,
        isLoading,
        trackGroups,
        trackSelectorResult,
        staticMetadata,
        loadingMediaPeriodId,
        playWhenReady,
        playbackSuppressionReason,
        playbackParameters,
        bufferedPositionUs,
        totalBufferedDurationUs,
        positionUs,
        sleepingForOffload,
        isSeeking);
  }

  /** Copies playback info with the new player state. */
  public PlaybackInfo withPlaybackState(int playbackState) {
    // The error is kept as is, so changing the state does not clear playbackError.
    return new PlaybackInfo(
        timeline,
        periodId,
        requestedContentPositionUs,
        discontinuityStartPositionUs,
        playbackState,
        playbackError,
        isLoading,
        trackGroups,
        trackSelectorResult,
        staticMetadata,
        loadingMediaPeriodId,
        playWhenReady,
        playbackSuppressionReason,
        playbackParameters,
        bufferedPositionUs,
        totalBufferedDurationUs,
        positionUs,
        sleepingForOffload,
        isSeeking);
  }

  /** Copies playback info with the new seeking state. */
  public PlaybackInfo withIsSeeking(boolean isSeeking) {
    // All other fields carry over unchanged.
    return new PlaybackInfo(
        timeline,
        periodId,
        requestedContentPositionUs,
        discontinuityStartPositionUs,
        playbackState,
        playbackError,
        isLoading,
        trackGroups,
        trackSelectorResult,
        staticMetadata,
        loadingMediaPeriodId,
        playWhenReady,
        playbackSuppressionReason,
        playbackParameters,
        bufferedPositionUs,
        totalBufferedDurationUs,
        positionUs,
        sleepingForOffload,
        isSeeking);
  }

  /** Copies playback info with the new timeline. */
  public PlaybackInfo withTimeline(Timeline timeline) {
    // periodId and the positions are copied as they are, with no check against the new timeline.
    return new PlaybackInfo(
        timeline,
        periodId,
        requestedContentPositionUs,
        discontinuityStartPositionUs,
        playbackState,
        playbackError,
        isLoading,
        trackGroups,
        trackSelectorResult,
        staticMetadata,
        loadingMediaPeriodId,
        playWhenReady,
        playbackSuppressionReason,
        playbackParameters,
        bufferedPositionUs,
        totalBufferedDurationUs,
        positionUs,
        sleepingForOffload,
        isSeeking);
  }
}
