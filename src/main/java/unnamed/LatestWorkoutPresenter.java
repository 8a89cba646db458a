/*
 * Presenter that keeps a workout card showing the latest workout and passes the card's action
 * clicks to a listener. onStart opens two subscriptions and adds both to the presenter's composite
 * disposable, so disposing that composite ends both. Provider updates, paired with a view, are
 * moved to the main thread and rendered. Action clicks from the view that whenAvailable supplies
 * go straight to the listener.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.DisposableKt;
import io.reactivex.Observable;
import arrow.core.Option;
import kotlin.Pair;
import io.reactivex.functions.Consumer;

public final class LatestWorkoutPresenter extends BasePresenter<WorkoutCardView> {
    public final LatestWorkoutProvider latestWorkoutProvider;
    public final LatestWorkoutListener listener;

    public LatestWorkoutPresenter(LatestWorkoutProvider latestWorkoutProvider, LatestWorkoutListener listener) {
        super(null);
        Intrinsics.checkNotNullParameter(latestWorkoutProvider, "latestWorkoutProvider");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.latestWorkoutProvider = latestWorkoutProvider;
        this.listener = listener;
    }

    /**
     * An empty Option clears the card by passing null. A present value is copied into a
     * LatestWorkout with its id, date-time, distance and duration. When the paired view is null
     * nothing happens, so that update is dropped.
     */
    public static final void bindLatestWorkout(Pair<Option<LatestWorkout2>, WorkoutCardView> pair) {
        Option<LatestWorkout2> component1 = pair.component1();
        WorkoutCardView orNull = pair.component2();
        LatestWorkout2 orNull2 = component1.orNull();
        if (orNull2 == null) {
            if (orNull != null) {
                orNull.setLatestWorkout(null);
            }
        } else if (orNull != null) {
            orNull.setLatestWorkout(new LatestWorkout(orNull2.getWorkoutId(), orNull2.getDateTime(), orNull2.getDistance(), orNull2.getDuration()));
        }
    }

    /**
     * Passes the event on unchanged, on whatever thread the click stream emits, because no
     * observeOn is applied to that stream.
     */
    public static final void handleWorkoutClicked(LatestWorkoutPresenter this$0, WorkoutEvent it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        LatestWorkoutListener latestWorkoutListener = this$0.listener;
        Intrinsics.checkNotNullExpressionValue(it, "it");
        latestWorkoutListener.onLatestWorkoutClicked(it);
    }

    @Override
    public void onStart() {
        super.onStart();
        CompositeDisposable disposables = getDisposables();
        // observeOn moves rendering to the Android main thread, since setLatestWorkout touches the
        // view.
        Disposable subscribe = bind(this.latestWorkoutProvider.observeLatestWorkout()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer() {
            public final void accept(Object obj) {
                LatestWorkoutPresenter.bindLatestWorkout((Pair) obj);
            }
        });
        Intrinsics.checkNotNullExpressionValue(subscribe, "latestWorkoutProvider.la…          }\n            }");
        DisposableKt.plusAssign(disposables, subscribe);
        CompositeDisposable disposables2 = getDisposables();
        // ActionClicksMapper selects getActionClicks, so the listener hears every action click
        // from the available card.
        Observable whenAvailable = whenAvailable(getView(), ActionClicksMapper.INSTANCE);
        Disposable subscribe2 = whenAvailable.subscribe(new Consumer() {
            public final void accept(Object obj) {
                LatestWorkoutPresenter.handleWorkoutClicked(LatestWorkoutPresenter.this, (WorkoutEvent) obj);
            }
        });
        Intrinsics.checkNotNullExpressionValue(subscribe2, "view.whenAvailable { it.…atestWorkoutClicked(it) }");
        DisposableKt.plusAssign(disposables2, subscribe2);
    }

    public interface LatestWorkoutListener {
        void onLatestWorkoutClicked(WorkoutEvent workoutEvent);
    }
}
