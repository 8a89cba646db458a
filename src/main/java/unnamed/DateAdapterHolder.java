/*
 * Holds one SQLDelight column adapter that converts between ZonedDateTime values and Long column
 * values. A null adapter is rejected at construction, and the adapter is exposed both as a public
 * field and through a getter.
 */
package unnamed;

import com.squareup.sqldelight.ColumnAdapter;

import java.time.ZonedDateTime;
import kotlin.jvm.internal.Intrinsics;

public final class DateAdapterHolder {
   public final ColumnAdapter<ZonedDateTime, Long> dateEpochMillisAdapter;

   public DateAdapterHolder(ColumnAdapter<ZonedDateTime, Long> dateEpochMillisAdapter) {
      super();
      Intrinsics.checkNotNullParameter(dateEpochMillisAdapter, "date_epoch_millisecondsAdapter");
      this.dateEpochMillisAdapter = dateEpochMillisAdapter;
   }

   public final ColumnAdapter<ZonedDateTime, Long> getDateEpochMillisAdapter() {
      return this.dateEpochMillisAdapter;
   }
}
