/*
 * Exposes suggested workouts as a stream of view states, built once and lazily on the first
 * getFlow call. Without a provider the stream emits a single Loading state. Otherwise
 * toResultState maps each provider result, turning a failure into a Failure state and a success
 * list into view models through toWorkoutItems.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.collections.CollectionsKt;
import kotlin.LazyKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Lazy;
import io.reactivex.functions.Function;
import io.reactivex.Observable;

public final class SuggestedWorkoutsRepository implements SuggestedWorkoutsSource {
    public final SuggestedWorkoutsProvider provider;
    /**
     * Holds the Observable built by SuggestedWorkoutsFlow, so later getFlow calls return that same
     * instance. LazyKt.lazy is synchronized, so concurrent first calls still build it only once.
     */
    public final Lazy suggestedWorkouts = LazyKt.lazy(new SuggestedWorkoutsFlow());

    public SuggestedWorkoutsRepository(SuggestedWorkoutsProvider suggestedWorkoutsProvider) {
        this.provider = suggestedWorkoutsProvider;
    }

    @Override
    public Observable<WorkoutsState> getFlow() {
        return (Observable) this.suggestedWorkouts.getValue();
    }

    public final WorkoutsState toResultState(Result4<? extends List<SuggestedWorkoutInfo>> result) {
        if (result instanceof Result4.Failure) {
            return new WorkoutsState.Failure(((Result4.Failure) result).getError());
        }
        if (result instanceof Result4.Success) {
            return new WorkoutsState.Success(toWorkoutItems((List) ((Result4.Success) result).getValue()));
        }
        // Any Result4 that is neither Failure nor Success is rejected here.
        throw new NoWhenBranchMatchedException();
    }

    public final List<SuggestedWorkoutViewModel> toWorkoutItems(List<SuggestedWorkoutInfo> workoutList) {
        // Sized to the list's length. An empty list gives an empty result, and the order follows
        // the input.
        ArrayList<SuggestedWorkoutViewModel> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(workoutList, 10));
        for (SuggestedWorkoutInfo suggestedWorkoutInfo : workoutList) {
            arrayList.add(new SuggestedWorkoutViewModel(suggestedWorkoutInfo.getRemoteId(), suggestedWorkoutInfo.getName(), suggestedWorkoutInfo.getBlocksCount(), suggestedWorkoutInfo.getMaxEstimatedDuration(), suggestedWorkoutInfo.getWorkout()));
        }
        return arrayList;
    }

    private final class SuggestedWorkoutsFlow extends Lambda<Observable<WorkoutsState>> implements Function0<Observable<WorkoutsState>> {
        SuggestedWorkoutsFlow() {
            super(0);
        }

        // Empty result without a provider, otherwise one shared, replayed stream
        @Override
        public final Observable<WorkoutsState> invoke() {
            Observable flow;
            if (SuggestedWorkoutsRepository.this.provider == null) {
                flow = Observable.just(WorkoutsState.Loading.INSTANCE);
            } else {
                // replay(1).refCount() shares one upstream subscription among all subscribers and
                // gives each newcomer the latest state. It drops the upstream once the last
                // subscriber leaves and subscribes again for the next one.
                flow = SuggestedWorkoutsRepository.this.provider.getSuggestedWorkouts().map((Function<Result4, WorkoutsState>) result -> SuggestedWorkoutsRepository.this.toResultState(result)).toObservable().replay(1).refCount();
            }
            return flow;
        }
    }
}
