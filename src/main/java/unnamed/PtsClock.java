package unnamed;

/**
 * Converts presentation timestamps (PTS) to timestamps in our clock.
 * <p>
 * -9223372036854775807L (Long.MIN_VALUE + 1) marks an unset time.
 */
public final class PtsClock {


   /**
    * Holds the source time that each reading thread recorded through waitForOffset. It is read
    * only when sourceTime is 9223372036854775806L.
    */
   public final ThreadLocal<Long> threadTimestamp = new ThreadLocal<>();
   /**
    * Initial time to start with.
    */
   public long sourceTime;
   /**
    * Last timestamp.
    */
   public long lastTimestamp;

   /**
    * Offset added to source timestamps.
    */
   public long timeOffset;

   /**
    * Create a new timestamp adjuster.
    *
    * @param initialTimestamp The initial timestamp to offset by.
    */
   public PtsClock(long initialTimestamp) {
      reset(initialTimestamp);
   }

   /**
    * Converts a 90 kHz PTS value to microseconds.
    *
    * @param pts The pts.
    * @return The time in microseconds.
    */
   public static long ptsToMicros(long pts) {
      // Multiplies before dividing to keep precision: 90000 gives 1000000, and 45 gives 500.
      return pts * 1000000L / 90000L;
   }

   /**
    * Converts microseconds to a 90 kHz PTS value.
    *
    * @param timeUs The time in microseconds.
    * @return The pts.
    */
   public static long microsToPts(long timeUs) {
      // Integer division truncates, so 11 µs is under one 90 kHz tick and gives 0.
      return timeUs * 90000L / 1000000L;
   }

   /**
    * Converts a microsecond timestamp to a 90 kHz PTS value, taking wrap-around into account.
    * <p>
    * Timestamps wrap at 8589934592 (2^33).
    *
    * @param timeUs A microsecond timestamp.
    * @return The corresponding wrapped PTS value.
    */
   public static long wrapPts(long timeUs) {
      // For non-negative input the result lies in [0, 2^33); 2^33 ticks wrap to 0.
      return microsToPts(timeUs) % 8589934592L;
   }

   /**
    * Adjusts a source timestamp, used to get a timestamp in our clock.
    *
    * @param timestamp The timestamp to adjust.
    * @return The adjusted timestamp.
    */
   public synchronized long toLocalTime(long timestamp) {
      if (timestamp == -9223372036854775807L) {
         return -9223372036854775807L;
      }
      // The first non-unset timestamp fixes the offset. E.g. sourceTime 0 and a first timestamp of
      // 5000000 give an offset of -5000000, mapping that sample to 0.
      if (timeOffset == -9223372036854775807L) {
         // 9223372036854775806L means the start time comes from the value this thread recorded in
         // waitForOffset, which must be present.
         long sourceTime =
                 this.sourceTime == 9223372036854775806L
                         ? Checks.checkNotNull(threadTimestamp.get()).longValue()
                         : this.sourceTime;
         this.timeOffset = sourceTime - timestamp;
         // Wake up any threads blocked in waitForOffset.
         notifyAll();
      }
      lastTimestamp = timestamp;
      return timestamp + timeOffset;
   }

   /**
    * Unwraps a 90 kHz PTS value relative to the last timestamp and adjusts it with
    * {@link #toLocalTime}.
    *
    * @param timestampUs A 90 kHz PTS value.
    * @return The adjusted timestamp in microseconds.
    */
   public synchronized long unwrapTimestamp(long timestampUs) {
      if (timestampUs == -9223372036854775807L) {
         return -9223372036854775807L;
      }
      if (lastTimestamp != -9223372036854775807L) {
         // The wrap count for the current PTS may be closestWrapCount or (closestWrapCount - 1),
         // and we need to snap to the one closest to lastPts.
         long lastPts = microsToPts(lastTimestamp);
         // Adding 2^32, half a wrap, rounds to the nearest wrap count. E.g. lastPts 8589934000
         // with input 100 gives count 1; the above candidate 8589934692 is 692 away, so it wins.
         long closestWrapCount = (lastPts + 4294967296L) / 8589934592L;
         long ptsWrapBelow = (closestWrapCount - 1) * 8589934592L + timestampUs;
         long ptsWrapAbove = closestWrapCount * 8589934592L + timestampUs;
         timestampUs =
                 Math.abs(ptsWrapBelow - lastPts) < Math.abs(ptsWrapAbove - lastPts)
                         ? ptsWrapBelow
                         : ptsWrapAbove;
      }
      return toLocalTime(ptsToMicros(timestampUs));
   }

   /**
    * Returns the timestamp of the first sample, or the unset time if it is not known.
    */
   public synchronized long getSourceTime() {
      return sourceTime == Long.MAX_VALUE ? -9223372036854775807L : sourceTime == 9223372036854775806L ? -9223372036854775807L : sourceTime;
   }

   /**
    * Returns the last adjusted timestamp, or the first sample timestamp if no timestamp has
    * been adjusted yet.
    */
   public synchronized long getCurrentTime() {
      return lastTimestamp != -9223372036854775807L ? lastTimestamp + timeOffset : getSourceTime();
   }

   public synchronized long getTimeOffset() {
      return timeOffset;
   }

   /**
    * Resets the instance for a new stream.
    *
    * @param firstSampleTimestampUs The desired timestamp for the first sample.
    */
   public synchronized void reset(long firstSampleTimestampUs) {
      sourceTime = firstSampleTimestampUs;
      // Long.MAX_VALUE means no adjustment, so the offset is 0 at once. Otherwise the offset stays
      // unset until the first timestamp arrives.
      timeOffset =
              sourceTime == Long.MAX_VALUE ? 0L : -9223372036854775807L;
      lastTimestamp = -9223372036854775807L;
   }

   /**
    * Block the current thread until the first timestamp has been received.
    *
    * @param sortInWrittenThread Whether to record {@code readingThreadTimestamp} for the current
    *     thread instead of waiting.
    * @param readingThreadTimestamp The timestamp to record for the current thread.
    * @throws InterruptedException When the current thread gets interrupted.
    */
   public synchronized void waitForOffset(
           boolean sortInWrittenThread, long readingThreadTimestamp) throws InterruptedException {
      // Only valid in the per-thread mode set by reset(9223372036854775806L).
      Checks.checkState(sourceTime == 9223372036854775806L);
      // The offset has already been set.
      if (timeOffset != -9223372036854775807L) {
         return;
      }
      if (sortInWrittenThread) {
         threadTimestamp.set(readingThreadTimestamp);
      } else {
         // Wait until the timestampOffset is initialized.
         while (timeOffset == -9223372036854775807L) {
            // Loops because wait may return before the offset is set; the notifyAll in toLocalTime
            // ends the wait.
            wait();
         }
      }
   }
}
