/*
 * Loads one media chunk by passing a data source through a ChunkExtractor, and can resume after an
 * interruption. The first call sets the output's sample offset and initializes the extractor with
 * times relative to chunkStart. Each call then opens the data spec from loadPosition, reads until
 * the extractor stops or cancellation is seen, saves its progress and closes the source.
 * cancelLoad may run on another thread, which is why the flag is volatile.
 */
package unnamed;

import java.io.IOException;

public class ExtractorLoadTask extends BaseLoadingJob {
    public final long chunkStart;
    public final ChunkExtractor extractor;
    public volatile boolean loadCanceled;
    public boolean loadCompleted;
    public long loadPosition;
    public final int trackType;

    public ExtractorLoadTask(BillingRepository billingRepository, DrmConfiguration drmConfiguration, Format format, int type, Object data, long start, long end, long clippedStart, long clippedEnd, long index, int trackType, long chunkStart, ChunkExtractor chunkExtractor) {
        super(billingRepository, drmConfiguration, format, type, data, start, end, clippedStart, clippedEnd, index);
        this.trackType = trackType;
        this.chunkStart = chunkStart;
        this.extractor = chunkExtractor;
    }

    @Override
    public final void cancelLoad() {
        this.loadCanceled = true;
    }

    public ChunkExtractor.b getOutput(MediaChunkOutput mediaChunkOutput) {
        return mediaChunkOutput;
    }

    @Override
    public long getNextChunkIndex() {
        // Adds trackType to chunkIndex, so chunkIndex 4 and trackType 1 give 5.
        return this.chunkIndex + ((long) this.trackType);
    }

    @Override
    public boolean isLoadCompleted() {
        return this.loadCompleted;
    }

    @Override
    public final void load() throws IOException {
        // Initialization runs only before any bytes are read; a retry after a partial load keeps
        // the extractor's state and resumes.
        if (this.loadPosition == 0) {
            MediaChunkOutput output = getOutput();
            output.setSampleOffsetUs(this.chunkStart);
            ChunkExtractor chunkExtractor = this.extractor;
            ChunkExtractor.b extractorOutput = getOutput(output);
            // -9223372036854775807L marks an unset offset and is passed on unchanged
            long startOffset = this.startOffset;
            long endTime = -9223372036854775807L;
            // Example: startOffset 5,000,000 and chunkStart 2,000,000 give a startTime of
            // 3,000,000.
            long startTime = startOffset == -9223372036854775807L ? -9223372036854775807L : startOffset - this.chunkStart;
            long endOffset = this.endOffset;
            if (endOffset != -9223372036854775807L) {
                endTime = endOffset - this.chunkStart;
            }
            chunkExtractor.init(extractorOutput, startTime, endTime);
        }
        try {
            // The subrange starts at loadPosition, so bytes read in an earlier call are not read
            // again.
            DrmConfiguration subrange = this.dataSpec.subrange(this.loadPosition);
            DefaultExtractorInput input = new DefaultExtractorInput(this.dataSource, subrange.position, this.dataSource.open(subrange));
            try {
                // The loop stops when the extractor's read returns false or when cancelLoad has
                // set the flag.
                while (!this.loadCanceled && this.extractor.read(input)) {
                }
            } finally {
                // This sits in a finally block so progress is saved even when read throws, and the
                // next load resumes from there.
                this.loadPosition = input.getPosition() - this.dataSpec.position;
            }
        } finally {
            // The source is closed on every path, including when opening or reading fails.
            DataSourceUtil.closeQuietly(this.dataSource);
        }
        // A canceled load is never marked complete, even if the extractor had already finished.
        this.loadCompleted = !this.loadCanceled;
    }
}
