/*
 * Stateless singleton mapper that wraps the name string read by ColumnStringMapper in a
 * FindTitleById; selectSummary passes it to queryTitleById.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class TitleFactory extends Lambda<FindTitleById> implements Function1<String, FindTitleById> {
   public static final TitleFactory INSTANCE = new TitleFactory();

   public TitleFactory() {
      super(1);
   }

   @Override
   public final FindTitleById invoke(String name) {
      return new FindTitleById(name);
   }
}
