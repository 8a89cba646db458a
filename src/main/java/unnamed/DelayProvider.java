package unnamed;

public final class DelayProvider implements StepsToDistanceConverter {
   @Override
   public Distance createDelay(int count) {
      // Each count is worth 50 seconds. Example: count 3 gives 150 seconds.
      return DurationKt2.secondsToDurationTruncated(count * 50);
   }
}
