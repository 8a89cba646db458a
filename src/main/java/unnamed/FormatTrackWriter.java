/*
 * Writes raw byte samples to a track output and stamps each one with the current time from a
 * PtsClock. init must run before write: it stores the clock, creates the output from the renderer
 * using the config's track id, and publishes the starting format, whose id is the mime type. write
 * skips samples while the time or the offset is unset. When the clock's offset changes, write
 * republishes the format with the new offset.
 */
package unnamed;

public final class FormatTrackWriter implements TrackWriter {

    public PtsClock clock;
    public TrackOutput trackOutput;
    public Format format;

    public FormatTrackWriter(final String mimeType) {
        format =
                new Format.FormatBuilder()
                        .setId(mimeType)
                        .build();
    }

    @Override
    public void init(
            final PtsClock clock,
            final ChartRenderer2 chartRenderer,
            final TrackSetup.Config config
    ) {
        this.clock = clock;

        // prepare is called before trackId is read from the same config.
        config.prepare();
        this.trackOutput = chartRenderer.createSurface(
                config.trackId(),
                5
        );

        trackOutput.format(format);
    }

    @Override
    public void write(final ByteReader bytes) {
        checkReady();

        final long positionUs = clock.getCurrentTime();
        final long offset = clock.getTimeOffset();

        // -9223372036854775807L marks a time that is not set yet
        if (positionUs == -9223372036854775807L || offset == -9223372036854775807L) {
            return;
        }

        // The format is rebuilt only when the offset changes, so the output receives the new
        // offset before the first sample written under it.
        if (offset != format.timeOffset) {
            format = format.buildUpon().setTimeOffset(offset).build();
            this.trackOutput.format(format);
        }
        // The whole remaining buffer becomes one sample, and its byte count is reused as the
        // sample size in the metadata.
        int rest = bytes.bytesLeft();
        trackOutput.sampleData(bytes, rest);
        trackOutput.sampleMetadata(
                positionUs,
                1,
                rest,
                0,
                null
        );
    }

    /**
     * Fails when write is called before init has set the clock and the track output.
     */
    public final void checkReady() {
        Assertions.checkStateNotNull(clock);
        NullUtil.requireNonNull(trackOutput);
    }
}
