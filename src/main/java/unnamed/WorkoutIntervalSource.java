/*
 * Exposes an interval workout both as a list of segments and as a live stream of segment starts.
 * getSegments maps the workout blocks through SegmentMapper into rest, distance, time or duration
 * segments with one-based ids. Each subscription to the stream registers its own listener on the
 * session. That listener emits the entry count and interval value at every segment start, and the
 * registration is cancelled when the subscription is disposed.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.NoWhenBranchMatchedException;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import kotlin.Pair;

public final class WorkoutIntervalSource implements SegmentSource {
    @NotNull public final List<IntervalWorkoutBlock> workout;
    @NotNull public final WorkoutSession sessionManager;
    /**
     * Built once and shared by every caller of observeValues; no listener is registered until
     * someone subscribes.
     */
    @NotNull public final Observable<Pair<SegmentId, Double>> workoutFlow;

    public WorkoutIntervalSource(@NotNull List<IntervalWorkoutBlock> workout, @NotNull WorkoutSession sessionManager) {
        Intrinsics.checkNotNullParameter(workout, "workout");
        Intrinsics.checkNotNullParameter(sessionManager, "sessionManager");
        
        this.workout = workout;
        this.sessionManager = sessionManager;
        // Observable.create runs this lambda once per subscriber, so each subscriber gets a
        // separate session listener.
        Observable<Pair<SegmentId, Double>> observable = Observable.create((emitter) -> {
            subscribeToSession(this, emitter);
        });
        
        Intrinsics.checkNotNullExpressionValue(observable, "create { emitter ->\n    \u2026able.cancel() }\n        }");
        
        this.workoutFlow = observable;
    }

    public static final void subscribeToSession(WorkoutIntervalSource source, ObservableEmitter emitter) {
        Intrinsics.checkNotNullParameter(source, "this$0");
        Intrinsics.checkNotNullParameter(emitter, "emitter");

        // addListener returns the handle that undoes this registration, and the cancellable below
        // keeps it.
        final Cancellable cancellable = source.sessionManager.addListener((WorkoutSession.WorkoutListener)(new WorkoutSession.WorkoutListener() {
                    @Override
                    public void onSegmentStart(@Nullable RowerSample entry) {
                        if (entry != null) {
                            // Example: a sample with count 2 and interval value 500 emits the pair
                            // of SegmentId "2" and 500.0.
                            emitter.onNext(new Pair<>(new SegmentId(String.valueOf(entry.getCount())), (double) entry.getInterval().getValue()));
                        }

                    }

                    @Override
                    public void onStatusChanged(WorkoutStatus status) {
                        // The emitter is not passed to these defaults, so only onSegmentStart
                        // produces emissions.
                        WorkoutSession.WorkoutListener.DefaultImpls.onStatusChanged(this, status);
                    }

                    @Override
                    public void onStrokeRateChanged(int strokeRate) {
                        WorkoutSession.WorkoutListener.DefaultImpls.onStrokeRateChanged(this, strokeRate);
                    }

                    @Override
                    public void onSummaryChanged(SessionSummary summary) {
                        WorkoutSession.WorkoutListener.DefaultImpls.onSummaryChanged(this, summary);
                    }

                    @Override
                    public void onDistanceChanged(double distance) {
                        WorkoutSession.WorkoutListener.DefaultImpls.onDistanceChanged(this, distance);
                    }

                    @Override
                    public void onSpeedChanged(double speed) {
                        WorkoutSession.WorkoutListener.DefaultImpls.onSpeedChanged(this, speed);
                    }

                    @Override
                    public void onElapsedTimeChanged(ElapsedTime elapsedTime) {
                        WorkoutSession.WorkoutListener.DefaultImpls.onElapsedTimeChanged(this, elapsedTime);
                    }

                    @Override
                    public void onRowerStateChanged(RowerState state) {
                        WorkoutSession.WorkoutListener.DefaultImpls.onRowerStateChanged(this, state);
                    }
                }));
        // Disposing the subscription runs this cancellable, which cancels the session registration
        // made above.
        emitter.setCancellable(() -> cancelSubscription(cancellable));
    }

    public static final void cancelSubscription(Cancellable cancellable) {
        Intrinsics.checkNotNullParameter(cancellable, "$cancellable");
        cancellable.cancel();
    }

    @NotNull
    @Override
    public List<WorkoutSegment> getSegments() {
        // SegmentMapper turns the workout blocks into segment specs, which are iterated raw and
        // cast to SegmentSpec.
        Iterable specs = (Iterable) SegmentMapper.INSTANCE.toIterable(this.workout);
        // collectionSizeOrDefault sizes the list to the spec count when specs is a collection, and
        // to 10 otherwise.
        ArrayList<WorkoutSegment> segments = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(specs, 10));
        int nextIndex = 0;

        for (Object item : specs) {
            int index = nextIndex++;
            // The index becomes negative only if the int counter overflows, and throwIndexOverflow
            // then throws.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }

            SegmentSpec it = (SegmentSpec) item;
            WorkoutSegment segment;

            if (it instanceof SegmentSpec.RestSpec) {
                // Ids are one-based: the first spec gets id "1" and the third gets id "3".
                segment = new WorkoutSegment.RestSegment(((SegmentSpec.RestSpec) it).getValue(), new SegmentId(String.valueOf(index + 1)));
            } else if (it instanceof SegmentSpec.DistanceSpec) {
                segment = new WorkoutSegment.DistanceSegment(((SegmentSpec.DistanceSpec) it).getValue(), new SegmentId(String.valueOf(index + 1)));
            } else if (it instanceof SegmentSpec.TimeSpec) {
                segment = new WorkoutSegment.TimeSegment(((SegmentSpec.TimeSpec) it).getValue(), new SegmentId(String.valueOf(index + 1)));
            } else {
                // A spec of none of the four kinds throws NoWhenBranchMatchedException instead of
                // being skipped.
                if (!(it instanceof SegmentSpec.DurationSpec)) {
                    throw new NoWhenBranchMatchedException();
                }

                segment = new WorkoutSegment.DurationSegment(((SegmentSpec.DurationSpec) it).getValue(), new SegmentId(String.valueOf(index + 1)));
            }

            segments.add(segment);
        }
        return segments;
    }

    @NotNull
    @Override
    public Observable<Pair<SegmentId, Double>> observeValues() {
        return this.workoutFlow;
    }
}
