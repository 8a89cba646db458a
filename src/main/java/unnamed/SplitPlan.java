/*
 * Splits segments of fixed-size elements into chunks of at most 8192 bytes. For each chunk it
 * records the source position and byte length, plus the chunk's start in a packed output that
 * spaces elements stride units apart.
 */
package unnamed;

public final class SplitPlan {

    public static SplitPlanResult buildSchedule(int elementSize, long[] bases, int[] counts, long stride) {
        // elementSize must be between 1 and 8192 so that chunkSize is at least 1; for example,
        // 4-byte elements give 2048 elements per chunk.
        int chunkSize = 8192 / elementSize;

        int totalChunks = 0;
        int segmentCount = 0;
        while (segmentCount < counts.length) {
            totalChunks += Util.ceilDiv(counts[segmentCount], chunkSize);
            segmentCount++;
        }

        // The arrays are sized by the first pass, so the second pass must produce exactly
        // totalChunks chunks.
        long[] offsets = new long[totalChunks];
        int[] sizes = new int[totalChunks];
        long[] outBases = new long[totalChunks];
        int[] outCounts = new int[totalChunks];

        int totalElements = 0;
        int maxChunkSize = 0;
        int chunkIndex = 0;
        int segmentIndex = 0;

        while (segmentIndex < counts.length) {
            int remainingCount = counts[segmentIndex];
            // bases needs an entry for every segment in counts; each chunk advances cursor by its
            // byte size.
            long cursor = bases[segmentIndex];

            while (remainingCount > 0) {
                int currentCount = Math.min(chunkSize, remainingCount);
                offsets[chunkIndex] = cursor;

                sizes[chunkIndex] = elementSize * currentCount;
                maxChunkSize = Math.max(maxChunkSize, sizes[chunkIndex]);

                // Worked case: elementSize 4 and counts [5000, 100] give chunks of 2048, 2048, 904
                // and 100 elements. Their byte sizes are 8192, 8192, 3616 and 400. Their outBases
                // are 0, 2048, 4096 and 5000 times stride, and totalSize is 5100 times stride.
                outBases[chunkIndex] = totalElements * stride;

                outCounts[chunkIndex] = 1;

                cursor += sizes[chunkIndex];

                totalElements += currentCount;
                remainingCount -= currentCount;
                chunkIndex++;
            }
            segmentIndex++;
        }

        return new SplitPlanResult(offsets, sizes, maxChunkSize, outBases, outCounts, totalElements * stride, null);
    }

    public static final class SplitPlanResult {
        public final long[] offsets;

        public final int[] sizes;

        public final int maxChunkSize;

        public final long[] outBases;

        public final int[] outCounts;

        public final long totalSize;

        public SplitPlanResult(long[] offsets, int[] sizes, int maxChunkSize, long[] bases, int[] counts, long totalSize) {
            this.offsets = offsets;
            this.sizes = sizes;
            this.maxChunkSize = maxChunkSize;
            this.outBases = bases;
            this.outCounts = counts;
            this.totalSize = totalSize;
        }

        public SplitPlanResult(long[] offsets, int[] sizes, int maxChunkSize, long[] bases, int[] counts, long totalSize, SplitPlanMarker marker) {
            this(offsets, sizes, maxChunkSize, bases, counts, totalSize);
        }
    }
}
