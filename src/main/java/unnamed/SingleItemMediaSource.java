/*
 * Media source that plays one side-loaded item described by a MediaItemConfig. The constructor
 * builds every fixed part once from that config: the media entry, the track format, the
 * DrmConfiguration holding the config's uri, and a single-period timeline of the given duration.
 * prepareSourceInternal saves the transfer listener and publishes the timeline; each createPeriod
 * then builds a SingleSamplePlaybackPeriod from the prebuilt parts and that listener, so
 * preparation must come before createPeriod or the period gets a null listener. The nested Builder
 * holds the factory, the error policy and defaults shared by every source it builds.
 */
package unnamed;

import android.net.Uri;

public final class SingleItemMediaSource extends MediaSourceBase {
    public final long durationUs;
    public final TrackFormat format3;
    public final MediaEntry mediaItem;
    public final UriDataSource.UriDataSourceFactory dataSourceFactory;
    public final LoadErrorPolicy loadErrorHandlingPolicy;
    public final MediaTimeline timeline2;
    public final boolean chunklessPreparation;
    public final DrmConfiguration drmConfiguration;
    public WorkoutListener transferListener;

    public SingleItemMediaSource(String mediaId, MediaEntry.MediaItemConfig sideloadConfiguration, UriDataSource.UriDataSourceFactory dataSourceFactory, long durationUs, LoadErrorPolicy loadErrorHandlingPolicy, boolean activityTrackingEnabled, Object tag) {
        this.dataSourceFactory = dataSourceFactory;
        this.durationUs = durationUs;
        this.loadErrorHandlingPolicy = loadErrorHandlingPolicy;
        // Stores the activityTrackingEnabled argument, which is later passed to each created
        // period.
        this.chunklessPreparation = activityTrackingEnabled;

        // The entry's own Uri is Uri.EMPTY; the config's uri appears only as the media id and
        // inside the single item config.
        this.mediaItem = new MediaEntry.MediaItemBuilder()
                .setUri(Uri.EMPTY)
                .setMediaId(sideloadConfiguration.uri.toString())
                .setItemConfigs(com.google.common.collect.h.I(sideloadConfiguration))
                .setTag(tag)
                .build();

        TrackFormat.FormatBuilder formatBuilder =
                new TrackFormat.FormatBuilder()
                        .setSampleMimeType(MimeUtil.firstNonNull(sideloadConfiguration.mimeType, "text/x-unknown"))
                        .setLanguage(sideloadConfiguration.language)
                        .setSelectionFlags(sideloadConfiguration.selectionFlags)
                        .setRoleFlags(sideloadConfiguration.roleFlags)
                        .setLabel(sideloadConfiguration.label);
        String localId = sideloadConfiguration.id;
        // The config's id takes precedence; only when it is null does the mediaId argument become
        // the format id, and that argument may itself be null.
        this.format3 = formatBuilder.setId(localId == null ? mediaId : localId).build();
        this.drmConfiguration =
                new DrmConfiguration.DrmConfigurationBuilder().setUri(sideloadConfiguration.uri).setFlags(1).build();
        // Built once and published again on every preparation, so all preparations see the same
        // duration and media entry.
        this.timeline2 = new SinglePeriodMediaTimeline(durationUs, true, false, false, null, this.mediaItem);
    }

    @Override
    public void checkForErrors() {
    }

    @Override
    public void prepareSourceInternal(WorkoutListener mediaTransferListener) {
        // Saved for createPeriod, which hands it to every period created afterwards.
        this.transferListener = mediaTransferListener;
        notifyFormat(this.timeline2);
    }

    @Override
    public void releasePeriod(PlaybackPeriod mediaPeriod) {
        ((SingleSamplePlaybackPeriod) mediaPeriod).release();
    }

    @Override
    public PlaybackPeriod createPeriod(PlaybackSource.MediaPeriodId id, BufferAllocator allocator, long startPositionUs) {
        // Each call returns a new period with its own event dispatcher for the given id; allocator
        // and start position are not used.
        return new SingleSamplePlaybackPeriod(
                this.drmConfiguration,
                this.dataSourceFactory,
                this.transferListener,
                this.format3,
                this.durationUs,
                this.loadErrorHandlingPolicy,
                createEventDispatcher(id),
                this.chunklessPreparation);
    }

    @Override
    public void releaseSourceInternal() {
    }

    @Override
    public MediaEntry getMediaItem() {
        return this.mediaItem;
    }

    public static final class Builder {
        public final UriDataSource.UriDataSourceFactory dataSourceFactory;

        public Object tag;
        public String mediaId;
        public LoadErrorPolicy loadErrorHandlingPolicy;
        public boolean chunklessPreparation;

        public Builder(UriDataSource.UriDataSourceFactory dataSourceFactory) {
            this.dataSourceFactory = AssertUtils.checkNotNull(dataSourceFactory);
            // Defaults are a DefaultLoadErrorPolicy and chunklessPreparation true, unless changed
            // before build.
            this.loadErrorHandlingPolicy = new DefaultLoadErrorPolicy();
            this.chunklessPreparation = true;
        }

        public Builder setLoadErrorHandlingPolicy(LoadErrorPolicy loadErrorHandlingPolicy) {
            // Passing null restores a fresh default policy, so the field is never left null by
            // this setter.
            this.loadErrorHandlingPolicy =
                    loadErrorHandlingPolicy != null
                            ? loadErrorHandlingPolicy
                            : new DefaultLoadErrorPolicy();
            return this;
        }

        public SingleItemMediaSource build(MediaEntry.MediaItemConfig sideloadConfiguration, long durationUs) {
            // Reads the builder's current fields at call time, so changes made after build do not
            // affect sources already built.
            return new SingleItemMediaSource(
                    this.mediaId,
                    sideloadConfiguration,
                    this.dataSourceFactory,
                    durationUs,
                    this.loadErrorHandlingPolicy,
                    this.chunklessPreparation,
                    this.tag);
        }
    }
}
