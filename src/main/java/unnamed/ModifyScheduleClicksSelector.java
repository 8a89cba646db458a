package unnamed;

import java.util.List;

/**
 * Stateless singleton that selects the view's modify-schedule clicks together with their schedule
 * items.
 */
public final class ModifyScheduleClicksSelector extends Lambda<Observable2<List<ScheduleItem>>> implements Function1<TrainingView, Observable2<List<ScheduleItem>>> {
    public static final ModifyScheduleClicksSelector INSTANCE = new ModifyScheduleClicksSelector();

    public ModifyScheduleClicksSelector() {
        super(1);
    }

    @Override
    public final Observable2<List<ScheduleItem>> invoke(TrainingView it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getModifyScheduleClicks();
    }
}
