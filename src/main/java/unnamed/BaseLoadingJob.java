/*
 * Loading job that also carries start and end offsets and, after setState, the output and the
 * sample counts taken from it.
 */
package unnamed;

public abstract class BaseLoadingJob extends LoadingJob {

  public final long startOffset;
  public final long endOffset;
  public int[] values;
  public MediaChunkOutput state;

  public BaseLoadingJob(
    DataSourceFactory dataSourceFactory,
    DataSpec dataSpec,
    MediaRecord trackFormat,
    int trackSelectionReason,
    Object trackSelectionData,
    long startTimeUs,
    long endTimeUs,
    long startOffset,
    long endOffset,
    long chunkIndex
  ) {
    super(dataSourceFactory, dataSpec, trackFormat, trackSelectionReason, trackSelectionData, startTimeUs, endTimeUs, chunkIndex);
    this.startOffset = startOffset;
    this.endOffset = endOffset;
  }

  /**
   * This must run before getValueAt or getState, whose checks fail while nothing is set. It caches
   * the output's sample counts so index reads need no call back into the output.
   */
  public void setState(MediaChunkOutput output) {
    state = output;
    values = output.getSampleCounts();
  }

  public final int getValueAt(int index) {
    return Preconditions.checkStateNotNull(values)[index];
  }

  public final MediaChunkOutput getState() {
    return Preconditions.checkStateNotNull(state);
  }

}
