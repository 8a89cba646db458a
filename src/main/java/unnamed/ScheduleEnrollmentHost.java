/*
 * Drives a schedule enrollment flow as a chain of navigators. It starts on day selection, or
 * directly on schedule selection when an initial selection is given; skipping or confirming at
 * either step moves on to a request navigator built by navigatorFactory, and the request outcome
 * is reported to the outer Listener. The inner listener classes reach host state through the
 * static accessors and push each next step with navigate. Cancelling at any step, including the
 * request, ends in Listener.onCancelled.
 */
package unnamed;

import kotlin.reflect.KClass;

import java.time.DayOfWeek;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class ScheduleEnrollmentHost extends NavigationViewModel {
    public static final boolean isRecurring(ScheduleEnrollmentHost host) {
        return host.recurring;
    }

    public static final ExecuteEnrollmentRequestNavigatorFactory getNavigatorFactory(ScheduleEnrollmentHost host) {
        return host.navigatorFactory;
    }

    public static final Listener getListener(ScheduleEnrollmentHost host) {
        return host.listener;
    }

    public static final TrainingProgramEnrollmentNotificationPreferenceProvider getNotificationPreferenceProvider(ScheduleEnrollmentHost host) {
        return host.notificationPreferenceProvider;
    }

    /**
     * z is stored as recurring and passed to each selection navigator; scheduleSelection may be
     * null, and that choice decides the starting step in getNavigators.
     */
    public ScheduleEnrollmentHost(ExecuteEnrollmentRequestNavigatorFactory navigatorFactory, TrainingProgramEnrollmentNotificationPreferenceProvider notificationPreferenceProvider,
                                  boolean z, ScheduleSelection scheduleSelection, Listener listener) {
        super(null);
        Intrinsics.checkNotNullParameter(navigatorFactory, "executeEnrollmentRequestNavigatorFactory");
        Intrinsics.checkNotNullParameter(notificationPreferenceProvider, "notificationPreferenceProvider");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.navigatorFactory = navigatorFactory;
        this.notificationPreferenceProvider = notificationPreferenceProvider;
        this.recurring = z;
        this.initialSelection = scheduleSelection;
        this.listener = listener;
    }

    @Override
    public List<Navigator> getNavigators() {
        ScheduleSelection scheduleSelection = this.initialSelection;
        if (scheduleSelection != null) {
            return CollectionsKt.listOf(new ScheduleSelectionNavigator(
                    recurring, scheduleSelection, null,
                    notificationPreferenceProvider, new ScheduleSelectionListener()));
        }
        return CollectionsKt.listOf(new DaySelectionNavigator(
                recurring, new DaySelectionListener()));
    }

    @Override
    public Navigator createNavigator(KClass<? extends Navigator> navigatorClass, NavOptions navOptions) {
        Intrinsics.checkNotNullParameter(navigatorClass, "navigatorClass");
        throw new IllegalStateException("Not supported".toString());
    }

    public interface Listener {
        void onCancelled();

        void onScheduleSelected(CompletedProgram completedProgram);
    }

    public final class DaySelectionListener implements DaySelectionNavigator.Listener {
        @Override
        public void onCancelled() {
            getListener(ScheduleEnrollmentHost.this).onCancelled();
        }

        @Override
        public void onSkipped() {
            // Skipping sends null for both the selection and the flag to the factory.
            navigate(getNavigatorFactory(ScheduleEnrollmentHost.this).create(null, null, new ResultListener()));
        }

        @Override
        public void onInitialScheduleSelected(InitialScheduleSelection initialScheduleSelection) {
            Intrinsics.checkNotNullParameter(initialScheduleSelection, "initialScheduleSelection");
            ScheduleSelection.Companion companion = ScheduleSelection.Companion;
            Iterable<DayOfWeek> days = initialScheduleSelection.getDaysOfWeek();
            // Pre-sizes the list from the day count, falling back to 10 when days is not a
            // Collection.
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(days, 10));
            // Every chosen day gets the same time derived from the single part of day, e.g. Monday
            // and Thursday give two SelectedDay entries sharing one time.
            for (DayOfWeek selectedDay : days) {
                arrayList.add(new ScheduleSelection.SelectedDay(selectedDay, ScheduleTimes.toSelectedTime(initialScheduleSelection.getPartOfDay())));
            }
            ScheduleEnrollmentHost scheduleEnrollmentHost = ScheduleEnrollmentHost.this;
            // Unlike the initial-selection path in getNavigators, the chosen part of day is passed
            // on to the schedule navigator here.
            navigate(new ScheduleSelectionNavigator(isRecurring(scheduleEnrollmentHost), companion.create(arrayList, true), initialScheduleSelection.getPartOfDay(), getNotificationPreferenceProvider(scheduleEnrollmentHost), new ScheduleSelectionListener()));
        }
    }

    public final class ScheduleSelectionListener implements ScheduleSelectionNavigator.Listener {
        @Override
        public void onCancelled() {
            getListener(ScheduleEnrollmentHost.this).onCancelled();
        }

        @Override
        public void onSkipped() {
            navigate(getNavigatorFactory(ScheduleEnrollmentHost.this).create(null, null, new ResultListener()));
        }

        @Override
        public void onScheduleConfirmed(ScheduleSelection scheduleSelection, boolean z) {
            Intrinsics.checkNotNullParameter(scheduleSelection, "scheduleSelection");
            // z is the flag reported with the confirmation, forwarded unchanged to the factory.
            navigate(getNavigatorFactory(ScheduleEnrollmentHost.this).create(scheduleSelection, z, new ResultListener()));
        }
    }

    /**
     * Both outcomes end the flow through the outer Listener; success hands the CompletedProgram
     * over unchanged.
     */
    public final class ResultListener implements ExecutingRequestScene.ResultListener<CompletedProgram> {
        @Override
        public void onCancel() {
            getListener(ScheduleEnrollmentHost.this).onCancelled();
        }

        @Override
        public void onSuccess(CompletedProgram completedProgram) {
            Intrinsics.checkNotNullParameter(completedProgram, "result");
            getListener(ScheduleEnrollmentHost.this).onScheduleSelected(completedProgram);
        }
    }

    public final ExecuteEnrollmentRequestNavigatorFactory navigatorFactory;
    public final TrainingProgramEnrollmentNotificationPreferenceProvider notificationPreferenceProvider;
    public final boolean recurring;
    public final ScheduleSelection initialSelection;
    public final Listener listener;
}
