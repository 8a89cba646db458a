package unnamed;

import java.util.Comparator;

public final class CallbackVersionComparator<T> implements Comparator {
   @Override
   public final int compare(Object first, Object second) {
      // Sorts ascending by order; the casts throw for non-Option elements.
      return ComparableComparators . compareNullable(((Configurator.Option) first).getOrder(), ((Configurator.Option) second).getOrder());
   }
}
