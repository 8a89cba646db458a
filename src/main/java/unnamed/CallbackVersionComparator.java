/*
 * Orders Configurator.Option objects by ascending getOrder value, so upgrade callbacks run from
 * the lowest version up.
 */
package unnamed;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

public final class CallbackVersionComparator<T> implements Comparator {
   @Override
   public final int compare(Object first, Object second) {
      return ComparisonsKt.compareValues(((Configurator.Option) first).getOrder(), ((Configurator.Option) second).getOrder());
   }
}
