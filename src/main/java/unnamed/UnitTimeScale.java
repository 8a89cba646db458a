package unnamed;

public final class UnitTimeScale extends Measurement {
   public static final UnitTimeScale INSTANCE = new UnitTimeScale();

   public UnitTimeScale() {
      super();
   }

   @Override
   public Measurement convert(double length) {
      // Zero and positive lengths switch to NonNegativeTimeScale; negative and NaN keep this scale.
      if (length >= 0.0) {
         return NonNegativeTimeScale.INSTANCE;
      }
      return this;
   }
}
