package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Reads the one column of SELECT changes(). A null value fails checkNotNull with a
 * NullPointerException.
 */
public final class ChangesCountMapper extends Lambda<Long> implements Function1<bi6, Long> {
   public static final ChangesCountMapper INSTANCE = new ChangesCountMapper();

   public ChangesCountMapper() {
      super(1);
   }

   @Override
   public final Long invoke(bi6 cursor) {
      Intrinsics.checkNotNullParameter(cursor, "cursor");
      Long changes = cursor.u0(0);
      Intrinsics.checkNotNull(changes);
      return changes;
   }
}
