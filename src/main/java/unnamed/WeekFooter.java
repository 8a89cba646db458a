/*
 * Footer for a week ending on endDate. Its label is the end date's abbreviated month when
 * showMonth is set, and empty otherwise.
 */
package unnamed;

import android.content.res.Resources;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import kotlin.jvm.internal.Intrinsics;

public final class WeekFooter {
   public final boolean showMonth;
   public final LocalDate endDate;

   public WeekFooter(
      boolean showMonth,
      LocalDate endDate
   ) {
      Intrinsics.checkNotNullParameter(endDate, "endDate");
      this.showMonth = showMonth;
      this.endDate = endDate;
   }

   public String formatLabel(Resources resources) {
      Intrinsics.checkNotNullParameter(resources, "resources");
      String label;
      if (this.showMonth) {
         // ofPattern without a locale formats with the default locale, so the abbreviation follows
         // that locale's language.
         label = DateTimeFormatter.ofPattern("MMM").format(this.endDate);
         Intrinsics.checkNotNullExpressionValue(label, "ofPattern(\"MMM\").format(endDate)");
      } else {
         label = "";
      }
      return label;
   }
}
