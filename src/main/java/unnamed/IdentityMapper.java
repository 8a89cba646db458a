package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

/**
 * Returns its argument unchanged. flatMap uses it so items reach transform as they are.
 */
public final class IdentityMapper extends Lambda implements Function1 {
   public static final IdentityMapper INSTANCE = new IdentityMapper();

   public IdentityMapper() {
      super(1);
   }

   @Override
   public final Object invoke(Object value) {
      return value;
   }
}
