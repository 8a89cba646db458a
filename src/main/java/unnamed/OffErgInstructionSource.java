/*
 * Emits progress for the off-erg part of a workout, built from the latest segment-start and
 * segment-end events of the session manager. Each subscriber gets its own listener and its own
 * pair of holders for the latest off-erg progress and distance. Every such event re-checks both
 * holders. It emits a present Progress only when both are set, and an empty Option otherwise.
 * Disposing the subscription cancels the listener.
 */
package unnamed;

import java.time.Duration;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import arrow.core.Option;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class OffErgInstructionSource implements SessionStateSource {
    public final SessionManager sessionManager;
    public final OffErgInstructionProvider offErgInstructionProvider;
    /**
     * It is built once in the constructor but is cold: each subscription runs subscribeToSession
     * again.
     */
    public final Observable<Option<ProgressView.Progress>> instructionStream;

    public OffErgInstructionSource(SessionManager sessionManager, OffErgInstructionProvider offErgInstructionProvider) {
        Intrinsics.checkNotNullParameter(sessionManager, "sessionManager");
        Intrinsics.checkNotNullParameter(offErgInstructionProvider, "offErgInstructionProvider");
        this.sessionManager = sessionManager;
        this.offErgInstructionProvider = offErgInstructionProvider;
        OffErgInstructionSource self = this;
        Observable stream = Observable.create(emitter -> subscribeToSession(self, emitter));
        Intrinsics.checkNotNullExpressionValue(stream, "create<Option<OffErgCont\u2026cellable.cancel() }\n    }");
        this.instructionStream = stream;
    }

    @Override
    public Observable<Option<ProgressView.Progress>> getSessionState() {
        return this.instructionStream;
    }

    public static final void emitIfReady(ObjectRef<OffErgProgress> offErgRef, ObjectRef<Double> distanceRef, ObservableEmitter<Option<ProgressView.Progress>> emitter, OffErgInstructionSource self) {
        // This only forwards, so every event goes through the same emission logic.
        emitOffErgResult(offErgRef, distanceRef, emitter, self);
    }

    /**
     * Both holders must be set. The distance is the last segment-end value, the second figure is
     * the interval's value, and the remaining duration is target minus elapsed. Example: a 10 min
     * target with 4 min elapsed gives 6 min; elapsed time past the target gives a negative
     * Duration. The instruction text is looked up by the part number.
     */
    public static final void emitOffErgResult(ObjectRef<OffErgProgress> offErgRef, ObjectRef<Double> distanceRef, ObservableEmitter<Option<ProgressView.Progress>> emitter, OffErgInstructionSource self) {
        OffErgProgress offErg = offErgRef.element;
        Double distance = (Double) distanceRef.element;
        Option result;
        Duration duration;
        if (offErg != null && distance != null) {
            double totalDistance = distance;
            double pace = offErg.getInterval().getValue();
            duration = DurationConversions.toJavaDuration(offErg.getTargetDuration()).minus(DurationConversions.toJavaDuration(offErg.getElapsedTime()));
            Intrinsics.checkNotNullExpressionValue(duration, "offErg.targetDuration.co\u2026Erg.elapsedTime.convert()");
            String message = self.offErgInstructionProvider.getInstruction(offErg.getPartNumber());
            result = Option.Companion.just(new ProgressView.Progress(totalDistance, pace, duration, message));
        } else {
            // This is emitted on every event while either holder is null, so subscribers also see
            // the progress disappear.
            result = Option.Companion.empty();
        }

        emitter.onNext(result);
    }

    public static final void cancelSubscription(Cancellable cancellable) {
        Intrinsics.checkNotNullParameter(cancellable, "$cancellable");
        cancellable.cancel();
    }


    public static final void subscribeToSession(OffErgInstructionSource self, ObservableEmitter emitter) {
        Intrinsics.checkNotNullParameter(self, "this$0");
        Intrinsics.checkNotNullParameter(emitter, "emitter");
        // The holders are created in this call, so state is per subscription and never shared
        // between subscribers.
        ObjectRef offErgRef = new ObjectRef<>();
        ObjectRef distanceRef = new ObjectRef<>();
        Cancellable cancellable = self.sessionManager.addListener(new WorkoutSession.WorkoutListener() {
            @Override
            public void onSegmentStart(RowerSample interval) {
                // A segment that is not OffErgProgress clears the holder, so the next emission is
                // empty even if a distance is set.
                offErgRef.element = interval instanceof OffErgProgress ? (OffErgProgress) interval : null;
                emitIfReady(offErgRef, distanceRef, emitter, self);
            }

            @Override
            public void onSegmentEnd(Fraction lapEvent) {
                // A null lap event clears the distance in the same way.
                distanceRef.element = lapEvent == null ? null : Double.valueOf(lapEvent.getValue());
                emitIfReady(offErgRef, distanceRef, emitter, self);
            }

            @Override
            public void onLap(int count) {
                WorkoutSession.WorkoutListener.WorkoutListenerDefaults.onLap(this, count);
            }

            @Override
            public void onResult(SessionResult2 result) {
                WorkoutSession.WorkoutListener.WorkoutListenerDefaults.onResult(this, result);
            }

            @Override
            public void onSpeed(double value) {
                WorkoutSession.WorkoutListener.WorkoutListenerDefaults.onSpeed(this, value);
            }

            @Override
            public void onPower(double value) {
                WorkoutSession.WorkoutListener.WorkoutListenerDefaults.onPower(this, value);
            }

            @Override
            public void onElapsedTime(DurationSource event) {
                WorkoutSession.WorkoutListener.WorkoutListenerDefaults.onElapsedTime(this, event);
            }

            @Override
            public void onPart(AbstractBase update) {
                WorkoutSession.WorkoutListener.WorkoutListenerDefaults.onPart(this, update);
            }
        });
        // Disposal cancels the registration, so no listener stays in the session manager after
        // unsubscribe.
        emitter.setCancellable(() -> cancelSubscription(cancellable));
    }
}
