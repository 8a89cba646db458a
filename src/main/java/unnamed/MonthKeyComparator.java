package unnamed;

import j$.time.LocalDate;

import java.util.Comparator;
import java.util.Map;

public final class MonthKeyComparator<T> implements Comparator<T> {
   @Override
   public final int compare(T a, T b) {
      // Month keys of b and a are passed in reverse argument order.
      return sb0.a(((LocalDate)((Map.Entry)b).getKey()), ((LocalDate)((Map.Entry)a).getKey()));
   }
}
