package unnamed;

import j$.time.LocalDate;

import java.util.Comparator;
import java.util.Map;

public final class DescendingDateComparator<T> implements Comparator<T> {
   @Override
   public final int compare(T a, T b) {
      // b is passed before a, the reverse of the argument order.
      return sb0.a(((LocalDate)((Map.Entry)b).getKey()), ((LocalDate)((Map.Entry)a).getKey()));
   }
}
