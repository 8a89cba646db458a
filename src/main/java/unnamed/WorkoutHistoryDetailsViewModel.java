/*
 * Gives a screen one workout's history as three streams, all derived from the single
 * workout-details observable read from the source at construction. The navigation details and the
 * split summaries are each built lazily on first request by wrapping that observable with
 * mapObservableHttpTry and a mapper (HistoryDetailMapper or SummaryMapper). Later requests return
 * the same stream. The loading stream is derived from the details stream, so requesting it also
 * builds that lazy value.
 */
package unnamed;

import pelsanor.connect.historydetail.navigation.HistoryDetails;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.LazyKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Lazy;
import io.reactivex.Observable;

public final class WorkoutHistoryDetailsViewModel implements HistoryContract {
    public final WorkoutDetailsSource workoutDetailsProvider;
    public final Observable<Result4<WorkoutDetailsSource.Workout>> historyDetails;
    public final Lazy historyDetailsNavigation;
    public final Lazy summaries;

    public WorkoutHistoryDetailsViewModel(WorkoutDetailsSource workoutDetailsProvider) {
        this.workoutDetailsProvider = workoutDetailsProvider;
        this.historyDetails = workoutDetailsProvider.getWorkoutDetails();
        historyDetailsNavigation = LazyKt.lazy(new DetailsSupplier());
        summaries = LazyKt.lazy(new SummarySupplier());
    }

    /**
     * Mapper used by observeLoading: every details result, whatever it holds, maps to false.
     */
    public static final Boolean alwaysFalse(Result4 it) {
        return Boolean.FALSE;
    }

    /**
     * Static bridge that lets HistoryDetailMapper reach the instance conversion; it only delegates
     * to toNavigationMode.
     */
    public static final HistoryDetails.WorkoutType mapMode(WorkoutHistoryDetailsViewModel viewModel, WorkoutDetailsSource.Workout.WorkoutType workoutType) {
        return viewModel.toNavigationMode(workoutType);
    }

    public static final Observable historyDetailsOf(WorkoutHistoryDetailsViewModel viewModel) {
        return viewModel.historyDetails;
    }

    // Loading until the first history details result arrives
    @Override
    public Observable<Boolean> observeLoading() {
        // Emits true first, then false for each details result; for example, two results give
        // true, false, false.
        Observable loading = this.observeHistoryDetails().map(WorkoutHistoryDetailsViewModel::alwaysFalse).startWith(true);
        return loading;
    }

    @Override
    public Observable<Result4<HistoryDetails>> observeHistoryDetails() {
        // The first call runs DetailsSupplier, and later calls reuse the observable it built.
        return (Observable) historyDetailsNavigation.getValue();
    }

    @Override
    public Observable<Result4<SplitTableData>> observeSummaries() {
        return (Observable) this.summaries.getValue();
    }

    /**
     * Maps each source workout type to the navigation type of the same name. A type outside these
     * five reaches the default branch and throws NoWhenBranchMatchedException, and a null type
     * makes the switch throw NullPointerException.
     */
    public final HistoryDetails.WorkoutType toNavigationMode(WorkoutDetailsSource.Workout.WorkoutType workoutType) {
        HistoryDetails.WorkoutType navigationMode;
        switch (workoutType) {
            case Time :
                navigationMode = HistoryDetails.WorkoutType.Time;
                break;
            case Distance :
                navigationMode = HistoryDetails.WorkoutType.Distance;
                break;
            case Interval :
                navigationMode = HistoryDetails.WorkoutType.Interval;
                break;
            case Free :
                navigationMode = HistoryDetails.WorkoutType.Free;
                break;
            case Manual :
                navigationMode = HistoryDetails.WorkoutType.Manual;
                break;
            default :
                throw new NoWhenBranchMatchedException();
        }

        return navigationMode;
    }

    final class DetailsSupplier extends Lambda<Observable<Result4<HistoryDetails>>> implements Function0<Observable<Result4<HistoryDetails>>> {

        DetailsSupplier() {
            super(0);
        }

        @Override
        public final Observable<Result4<HistoryDetails>> invoke() {
            // Both suppliers wrap the same source observable separately, so details and summaries
            // are two distinct derived streams.
            return HttpTryExtensionsKt.mapObservableHttpTry(historyDetailsOf(WorkoutHistoryDetailsViewModel.this), new HistoryDetailMapper(WorkoutHistoryDetailsViewModel.this));
        }
    }

    final class SummarySupplier extends Lambda<Observable<Result4<SplitTableData>>> implements Function0<Observable<Result4<SplitTableData>>> {

        SummarySupplier() {
            super(0);
        }

        @Override
        public final Observable<Result4<SplitTableData>> invoke() {
            return HttpTryExtensionsKt.mapObservableHttpTry(historyDetailsOf(WorkoutHistoryDetailsViewModel.this), SummaryMapper.instance);
        }
    }
}
