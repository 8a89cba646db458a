/*
 * Defines how a loader reacts to an IOException: how long to wait before a retry, whether to fall
 * back and for how long, and the minimum retry count. The nested value types carry the error and
 * its count, the fallback counts, and the chosen fallback.
 */
package unnamed;

import java.io.IOException;

public interface LoadErrorPolicy {
    long getRetryDelayMs(LoadErrorInfo loadErrorInfo);

    FallbackSelection getFallbackSelection(FallbackOptions fallbackOptions, LoadErrorInfo loadErrorInfo);

    void onRetryWait(long retryDelayMs);

    int getMinimumLoadableRetryCount(int rollingAverageErrorCount);

    public static final class LoadErrorInfo {
        public final IOException exception;
        public final int errorCount;

        public LoadErrorInfo(LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, IOException exception, int errorCount) {
            this.exception = exception;
            this.errorCount = errorCount;
        }
    }

    public static final class FallbackOptions {
        public final int availableCount;
        public final int availableLocations;
        public final int totalCount;
        public final int totalLocations;

        public FallbackOptions(int numberOfTracks, int numberOfExcludedTracks, int numberOfLocations, int numberOfExcludedLocations) {
            this.availableCount = numberOfTracks;
            this.availableLocations = numberOfExcludedTracks;
            this.totalCount = numberOfLocations;
            this.totalLocations = numberOfExcludedLocations;
        }

        /**
         * Type 1 checks the first pair of counts, and every other type checks the second pair. For
         * example, type 1 with availableCount 3 and availableLocations 1 gives 3 - 1 = 2, which is
         * more than 1, so the result is true. A difference of exactly 1 gives false.
         */
        public boolean isFallbackAvailable(int fallbackType) {
            return fallbackType == 1 ? this.availableCount - this.availableLocations > 1 : this.totalCount - this.totalLocations > 1;
        }
    }

    public static final class FallbackSelection {
        public final int type;
        public final long exclusionDurationMs;

        public FallbackSelection(int type, long exclusionDurationMs) {
            // A negative duration is rejected here, before any field is set.
            Preconditions.checkArgument(exclusionDurationMs >= 0);
            this.type = type;
            this.exclusionDurationMs = exclusionDurationMs;
        }
    }

}
