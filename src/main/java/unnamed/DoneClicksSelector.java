/*
 * Function object that maps a session result view to its done-click stream, which emits the
 * entered session data; the summary presenter subscribes through the shared INSTANCE to save that
 * data.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import io.reactivex.Observable;

public final class DoneClicksSelector extends Lambda<Observable<SessionResultData>> implements Function1<SessionResultView, Observable<SessionResultData>> {
   public static final DoneClicksSelector INSTANCE = new DoneClicksSelector();

   public DoneClicksSelector() {
      super(1);
   }

   @Override
   public final Observable<SessionResultData> invoke(SessionResultView it) {
      Intrinsics.checkNotNullParameter(it, "it");
      return it.getDoneClicks();
   }
}
