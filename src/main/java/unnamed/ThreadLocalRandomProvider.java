/*
 * Serves a RandomSource from per-thread Random instances, so each calling thread gets its own
 * generator. The null check applies only to the ThreadLocal result.
 */
package unnamed;

import java.util.Random;
import kotlin.jvm.internal.Intrinsics;

public final class ThreadLocalRandomProvider extends RandomSource {
   public final RandomThreadLocal implStorage = new RandomThreadLocal();

   @Override
   public Random getRandom() {
      Object value = this.implStorage.get();
      Intrinsics.checkNotNullExpressionValue(value, "implStorage.get()");
      return (Random) value;
   }
}
