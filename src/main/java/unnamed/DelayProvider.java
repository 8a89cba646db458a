package unnamed;

public final class DelayProvider implements StepsToDistanceConverter {
   @Override
   public Distance createDelay(int count) {
      // Each count is worth 50 metres. Example: count 3 gives 150 metres.
      return DistanceKt.getMeters(count * 50);
   }
}
