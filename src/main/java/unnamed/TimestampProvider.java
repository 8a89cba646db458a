/*
 * Singleton ValueSource whose get returns the result of Factory2.create on each call.
 */
package unnamed;

public final class TimestampProvider implements ValueSource {
   public static final TimestampProvider INSTANCE = new TimestampProvider();


   public final Object get() {
      Key<Long> key = FeatureFlag2.key;
      return Factory2.create();
   }
}
