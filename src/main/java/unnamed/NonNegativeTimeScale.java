/*
 * Singleton Measurement whose convert keeps itself for non-negative lengths.
 */
package unnamed;

public final class NonNegativeTimeScale extends Measurement {
   public static final NonNegativeTimeScale INSTANCE = new NonNegativeTimeScale();

   public NonNegativeTimeScale() {
      super();
   }

   @Override
   public Measurement convert(double length) {
      // Only strictly negative lengths switch to UnitTimeScale; convert(0.0) returns this.
      if (length < 0.0) {
         return UnitTimeScale.INSTANCE;
      }
      return this;
   }
}
