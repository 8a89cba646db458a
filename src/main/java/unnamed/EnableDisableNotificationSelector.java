/*
 * Selector function that maps a training view to its stream of Boolean notification toggle values.
 * The presenter saves each value it receives through the notification preference saver.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import io.reactivex.Observable;

public final class EnableDisableNotificationSelector extends Lambda<Observable<Boolean>> implements Function1<TrainingView, Observable<Boolean>> {
    public static final EnableDisableNotificationSelector INSTANCE = new EnableDisableNotificationSelector();

    public EnableDisableNotificationSelector() {
        super(1);
    }

    @Override
    public final Observable<Boolean> invoke(TrainingView it) {
        // Rejects a null view up front, so the selector never returns a stream for a missing view.
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getEnableDisableNotificationClicks();
    }
}
