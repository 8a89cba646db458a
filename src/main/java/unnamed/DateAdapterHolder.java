package unnamed;

import j$.time.ZonedDateTime;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the adapter between ZonedDateTime and epoch milliseconds. A null adapter is rejected on
 * construction.
 */
public final class DateAdapterHolder {
   public final oa0<ZonedDateTime, Long> dateEpochMillisAdapter;

   public DateAdapterHolder(oa0<ZonedDateTime, Long> dateEpochMillisAdapter) {
      Intrinsics.checkNotNullParameter(dateEpochMillisAdapter, "date_epoch_millisecondsAdapter");
      super();
      this.dateEpochMillisAdapter = dateEpochMillisAdapter;
   }

   public final oa0<ZonedDateTime, Long> getDateEpochMillisAdapter() {
      return this.dateEpochMillisAdapter;
   }
}
