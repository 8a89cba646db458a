/*
 * Orders map entries by their LocalDate key, newest first, by comparing the second entry's key
 * with the first's. A null key would sort last.
 */
package unnamed;

import java.time.LocalDate;

import java.util.Comparator;
import java.util.Map;
import kotlin.comparisons.ComparisonsKt;

public final class DescendingDateComparator<T> implements Comparator<T> {
   @Override
   public final int compare(T a, T b) {
      return ComparisonsKt.compareValues(((LocalDate)((Map.Entry)b).getKey()), ((LocalDate)((Map.Entry)a).getKey()));
   }
}
