/*
 * Selector that takes a training view and returns its stream of schedule item lists. The presenter
 * forwards each emitted list unchanged to the listener's onModifyScheduleClicked.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import io.reactivex.Observable;

public final class ModifyScheduleClicksSelector extends Lambda<Observable<List<ScheduleItem>>> implements Function1<TrainingView, Observable<List<ScheduleItem>>> {
    public static final ModifyScheduleClicksSelector INSTANCE = new ModifyScheduleClicksSelector();

    public ModifyScheduleClicksSelector() {
        // Arity 1 tells the Kotlin Lambda base class that invoke takes exactly one argument, the
        // view.
        super(1);
    }

    @Override
    public final Observable<List<ScheduleItem>> invoke(TrainingView it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getModifyScheduleClicks();
    }
}
