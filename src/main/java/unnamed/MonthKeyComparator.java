/*
 * Sorts first-of-month keyed entries newest first by comparing the second entry's LocalDate key
 * against the first's.
 */
package unnamed;

import java.time.LocalDate;

import java.util.Comparator;
import java.util.Map;
import kotlin.comparisons.ComparisonsKt;

public final class MonthKeyComparator<T> implements Comparator<T> {
   @Override
   public final int compare(T a, T b) {
      return ComparisonsKt.compareValues(((LocalDate)((Map.Entry)b).getKey()), ((LocalDate)((Map.Entry)a).getKey()));
   }
}
