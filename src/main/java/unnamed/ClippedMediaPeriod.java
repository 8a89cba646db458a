/*
 * Wraps another media period so that playback keeps to the window from startUs to endUs, where an
 * endUs of Long.MIN_VALUE means there is no end bound. Most calls are forwarded to the wrapped
 * period, which reports back through this object as its callback, and the positions it returns are
 * checked against the window. Streams from selectTracks are wrapped in ClippedSampleStream, which
 * holds reads back while an initial discontinuity is pending and ends the stream at endUs.
 * seekToUs clears both the pending discontinuity and each wrapper's end-of-stream state.
 */
package unnamed;

import com.google.android.exoplayer2.source.rtsp.RtspMediaSource;

public final class ClippedMediaPeriod implements MediaPeriod, MediaPeriod.Callback {
    public long endUs;
    public PrepareError mediaSourceError;
    public final MediaPeriod mediaPeriod;
    public MediaPeriod.Callback callback;
    /**
     * Position that readDiscontinuity reports once; -9223372036854775807L means none is pending,
     * as hasPendingDiscontinuity tests.
     */
    public long pendingInitialDiscontinuityPositionUs;
    public long startUs;
    /**
     * Parallel to the streams array last given to selectTracks, with null slots where no stream is
     * enabled.
     */
    public ClippedSampleStream[] sampleStreams;

    public ClippedMediaPeriod(MediaPeriod mediaPeriod, boolean enableInitialDiscontinuity, long startUs, long endUs) {
        this.mediaPeriod = mediaPeriod;
        sampleStreams = new ClippedSampleStream[0];
        // With the initial discontinuity enabled, the clip start is reported first, and the
        // wrapped streams give no data until readDiscontinuity clears it.
        pendingInitialDiscontinuityPositionUs = enableInitialDiscontinuity ? startUs : -9223372036854775807L;
        this.startUs = startUs;
        this.endUs = endUs;
    }

    public void updateClipping(long startUs, long endUs) {
        this.startUs = startUs;
        this.endUs = endUs;
    }

    public void setPrepareError(PrepareError error) {
        mediaSourceError = error;
    }

    @Override
    public void prepare(MediaPeriod.Callback callback, long positionUs) {
        // The wrapped period gets this object as its callback, so its callbacks reach the caller
        // with this period as the source.
        this.callback = callback;
        mediaPeriod.prepare(this, positionUs);
    }

    @Override
    public void maybeThrowPrepareError() {
        try {
            // An error stored by setPrepareError is thrown before the wrapped period's own error;
            // sneakyThrow lets checked exceptions out of this undeclared method.
            if (mediaSourceError != null) {
                throw mediaSourceError;
            } else {
                mediaPeriod.maybeThrowPrepareError();
            }
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    @Override
    public TrackGroupArray getTrackGroups() {
        return mediaPeriod.getTrackGroups();
    }

    @Override
    public long getBufferedPositionUs() {
        long bufferedPositionUs = mediaPeriod.getBufferedPositionUs();
        // A position at or past the end bound counts as fully buffered: with endUs at 10_000_000
        // and a wrapped position of 12_000_000, Long.MIN_VALUE is returned.
        return bufferedPositionUs != Long.MIN_VALUE && (endUs == Long.MIN_VALUE || bufferedPositionUs < endUs) ? bufferedPositionUs : Long.MIN_VALUE;
    }

    @Override
    public long getNextLoadPositionUs() {
        long nextLoadPositionUs = mediaPeriod.getNextLoadPositionUs();
        return nextLoadPositionUs != Long.MIN_VALUE && (endUs == Long.MIN_VALUE || nextLoadPositionUs < endUs) ? nextLoadPositionUs : Long.MIN_VALUE;
    }

    @Override
    public boolean continueLoading(long positionUs) {
        return mediaPeriod.continueLoading(positionUs);
    }

    @Override
    public boolean isLoading() {
        return mediaPeriod.isLoading();
    }

    @Override
    public void reevaluateBuffer(long positionUs) {
        mediaPeriod.reevaluateBuffer(positionUs);
    }

    @Override
    public long readDiscontinuity() {
        if (hasPendingDiscontinuity()) {
            long initialDiscontinuityUs = pendingInitialDiscontinuityPositionUs;
            // Clearing the field first makes the recursive call below take the else branch and
            // read the wrapped period; its discontinuity wins if it is set, otherwise the stored
            // clip start is returned.
            pendingInitialDiscontinuityPositionUs = -9223372036854775807L;
            long discontinuityUs = readDiscontinuity();
            return discontinuityUs != -9223372036854775807L ? discontinuityUs : initialDiscontinuityUs;
        } else {
            long discontinuityUs = mediaPeriod.readDiscontinuity();
            if (discontinuityUs == -9223372036854775807L) {
                return -9223372036854775807L;
            }
            // Discontinuities from the wrapped period must lie inside the window, or checkState
            // throws.
            Preconditions.checkState(discontinuityUs >= startUs);
            Preconditions.checkState(endUs == Long.MIN_VALUE || discontinuityUs <= endUs);
            return discontinuityUs;
        }
    }

    @Override
    public long getAdjustedSeekPositionUs(long positionUs, SnapRange seekParameters) {
        // A seek to exactly the clip start is answered without asking the wrapped period, so
        // snapping cannot move it earlier. Other positions get tolerances that clipSeekParameters
        // narrows.
        if (positionUs == startUs) {
            return startUs;
        } else {
            SnapRange clippedSeekParameters = clipSeekParameters(positionUs, seekParameters);
            return mediaPeriod.getAdjustedSeekPositionUs(positionUs, clippedSeekParameters);
        }
    }

    @Override
    public long seekToUs(long positionUs) {
        // After a seek, no initial discontinuity is reported, and streams that had reached endUs
        // can be read again.
        pendingInitialDiscontinuityPositionUs = -9223372036854775807L;

        for (ClippedSampleStream clippedSampleStream : sampleStreams) {
            if (clippedSampleStream != null) {
                ((ClippedSampleStream) clippedSampleStream).clearSentEos();
            }
        }

        long seekUs = mediaPeriod.seekToUs(positionUs);
        Preconditions.checkState(seekUs == positionUs || seekUs >= startUs && (endUs == Long.MIN_VALUE || seekUs <= endUs));
        return seekUs;
    }

    @Override
    public long selectTracks(TrackSelection[] selections, boolean[] mayRetainStreamFlags, SampleStream[] streams, boolean[] streamResetFlags, long positionUs) {
        // The incoming streams are this period's wrappers or null. The wrapped period sees only
        // their inner streams, and streams is rewritten in place with wrappers before returning.
        sampleStreams = new ClippedSampleStream[streams.length];
        SampleStream[] mediaSampleStreams = new SampleStream[streams.length];

        for (int i = 0; i < streams.length; ++i) {
            ((ClippedSampleStream[]) sampleStreams)[i] = (ClippedSampleStream) streams[i];
            mediaSampleStreams[i] = ((ClippedSampleStream[]) sampleStreams)[i] != null ? ((ClippedSampleStream[])sampleStreams)[i].sampleStream : null;
        }

        long enablePositionUs = mediaPeriod.selectTracks(selections, mayRetainStreamFlags, mediaSampleStreams, streamResetFlags, positionUs);
        // The initial discontinuity is kept only if it is still pending, the selection starts
        // exactly at startUs and hasTrackFormatChange reports a change; it then moves to the
        // enable position.
        pendingInitialDiscontinuityPositionUs = hasPendingDiscontinuity() && positionUs == startUs && hasTrackFormatChange(startUs, selections) ? enablePositionUs : -9223372036854775807L;
        Preconditions.checkState(enablePositionUs == positionUs || enablePositionUs >= startUs && (endUs == Long.MIN_VALUE || enablePositionUs <= endUs));

        for (int i = 0; i < streams.length; ++i) {
            // A null inner stream clears the slot. A new inner stream gets a fresh wrapper, while
            // an unchanged one keeps its wrapper and its pendingEos state.
            if (mediaSampleStreams[i] == null) {
                ((ClippedSampleStream[]) sampleStreams)[i] = null;
            } else if (((ClippedSampleStream[]) sampleStreams)[i] == null || ((ClippedSampleStream[]) sampleStreams)[i].sampleStream != mediaSampleStreams[i]) {
                ((ClippedSampleStream[])sampleStreams)[i] = new ClippedSampleStream(mediaSampleStreams[i]);
            }

            streams[i] = ((ClippedSampleStream[])sampleStreams)[i];
        }

        return enablePositionUs;
    }

    @Override
    public void onContinueLoadingRequested(MediaPeriod source) {
        Preconditions.checkNotNull(callback).onContinueLoadingRequested(this);
    }

    @Override
    public void onPrepared(MediaPeriod mediaPeriod) {
        // When a prepare error is set, preparation is not passed on; the error comes out of
        // maybeThrowPrepareError instead.
        if (mediaSourceError != null) {
            return;
        }
        Preconditions.checkNotNull(callback).onPrepared(this);
    }

    public boolean hasPendingDiscontinuity() {
        return pendingInitialDiscontinuityPositionUs != -9223372036854775807L;
    }

    /**
     * Position 0 never counts as a change. Otherwise this returns true at the first non-null
     * selection whose format fails FormatUtil.areEqual on its sampleMimeType and codecs.
     */
    public static boolean hasTrackFormatChange(long positionUs, TrackSelection[] selections) {
        if (positionUs == 0L) {
            return false;
        } else {
            for (TrackSelection selection : selections) {
                if (selection != null) {
                    Format format = selection.getFormat();
                    if (!FormatUtil.areEqual(format.sampleMimeType, format.codecs)) {
                        return true;
                    }
                }
            }

            return false;
        }
    }

    public final SnapRange clipSeekParameters(long positionUs, SnapRange seekParameters) {
        // Tolerances are clamped so that snapping stays in the window: with startUs 2_000_000,
        // positionUs 2_500_000 and below 1_000_000, the before tolerance becomes 500_000. With no
        // end bound, the after limit is Long.MAX_VALUE. The same object is returned when neither
        // value changes.
        long toleranceBeforeUs = Util.constrainValue(seekParameters.below, 0L, positionUs - startUs);
        long toleranceAfterUs = Util.constrainValue(seekParameters.above, 0L, endUs == Long.MIN_VALUE ? 9223372036854775807L : endUs - positionUs);
        return toleranceBeforeUs == seekParameters.below && toleranceAfterUs == seekParameters.above ? seekParameters : new SnapRange(toleranceBeforeUs, toleranceAfterUs);
    }

    @Override
    public void discardBufferInternal(long positionUs, boolean toKeyframe) {
        mediaPeriod.discardBufferInternal(positionUs, toKeyframe);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Wraps one inner stream. Once pendingEos is set, it keeps answering end of stream until
     * seekToUs calls clearSentEos.
     */
    public final class ClippedSampleStream implements SampleStream {
        public final SampleStream sampleStream;
        public boolean pendingEos;

        public ClippedSampleStream(SampleStream stream) {
            sampleStream = stream;
        }

        public void clearSentEos() {
            pendingEos = false;
        }

        @Override
        public void maybeThrowError() throws RtspMediaSource.c, SampleStreamException, Loader.UnexpectedLoaderException {
            sampleStream.maybeThrowError();
        }

        @Override
        public boolean isReady() {
            return !hasPendingDiscontinuity() && sampleStream.isReady();
        }

        @Override
        public int readData(ConnectionState formatHolder, DecoderInputBuffer buffer, int readFlags) {
            if (hasPendingDiscontinuity()) {
                return -3;
            } else if (pendingEos) {
                buffer.setFlags(4);
                return -4;
            } else {
                int result = sampleStream.readData(formatHolder, buffer, readFlags);
                if (result == -5) {
                    Format format = formatHolder.session;
                    int encoderDelay = ((Format) Preconditions.checkNotNull(format)).encoderDelay;
                    // A format result of -5 has its encoder delay zeroed when the clip starts
                    // after 0, and its padding zeroed when an end bound exists. For example,
                    // startUs 1_000_000, delay 576, padding 1000 and endUs 5_000_000 give 0 and 0.
                    if (encoderDelay != 0 || format.encoderPadding != 0) {
                        if (startUs != 0L) {
                            encoderDelay = 0;
                        }

                        int encoderPadding = endUs == Long.MIN_VALUE ? format.encoderPadding : 0;
                        formatHolder.session = format.buildUpon().setEncoderDelay(encoderDelay).setEncoderPadding(encoderPadding).build();
                    }

                    return -5;
                } else {
                    // With an end bound, a sample at or past endUs, or a -3 result while the whole
                    // period reports Long.MIN_VALUE buffered and the buffer is not decode-only,
                    // becomes a cleared buffer with flag 4 and the lasting pendingEos reply.
                    if (endUs != Long.MIN_VALUE && (result == -4 && buffer.timeUs >= endUs || result == -3 && ClippedMediaPeriod.this.getBufferedPositionUs() == Long.MIN_VALUE && !buffer.decodeOnly)) {
                        buffer.clear();
                        buffer.setFlags(4);
                        pendingEos = true;
                        return -4;
                    } else {
                        return result;
                    }
                }
            }
        }

        @Override
        public int skipData(long positionUs) {
            // Skipping is also blocked, returning -3, while the initial discontinuity is pending.
            return hasPendingDiscontinuity() ? -3 : sampleStream.skipData(positionUs);
        }
    }
}
