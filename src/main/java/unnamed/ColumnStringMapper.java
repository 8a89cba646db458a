/*
 * Adapts a one-argument mapper to SQLDelight row mapping by reading column 0 of the current cursor
 * row as a string and handing it to mapper.
 */
package unnamed;

import com.squareup.sqldelight.db.SqlCursor;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class ColumnStringMapper extends Lambda implements Function1 {
   public final Function1 mapper;

   public ColumnStringMapper(Function1 mapper) {
      super(1);
      this.mapper = mapper;
   }

   public final Object invoke(SqlCursor cursor) {
      Intrinsics.checkNotNullParameter(cursor, "cursor");
      // No null check is made here, so a NULL column value reaches mapper as null.
      String name = cursor.getString(0);
      return this.mapper.invoke(name);
   }

   /**
    * Generic Function1 entry point; it casts to SqlCursor and delegates, so any other argument
    * type throws ClassCastException.
    */
   @Override
   public Object invoke(Object cursor) {
      return this.invoke((SqlCursor)cursor);
   }
}
