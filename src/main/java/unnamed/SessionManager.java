/*
 * Runs one workout session over a list of parts. The constructor builds a shared stopwatch and a
 * set of inner trackers. start subscribes each tracker to the end-of-stroke, traveled-distance,
 * expended-energy or stroke-event stream and returns one handle that combines all the
 * subscriptions. Each tracker keeps its latest value and pushes every change to the registered
 * WorkoutListeners, and addListener replays the current values to a new listener. While paused,
 * stroke, distance and energy updates are dropped, and once a session result exists the recorder
 * gets no more progress or segment starts.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class SessionManager implements WorkoutSession {
    /**
     * Workout parts: its size is the segment count that ends the session, and its elements feed
     * PartTracker and PaceTracker.
     */
    public final List parts;
    /**
     * Invoked once in the constructor to make startTime; the same factory is also handed to
     * StrokeEventSource.
     */
    public final Function0 stopwatch;
    public final Function1 timer;
    public final EndOfStrokeEventProvider endOfStrokeEventProvider;
    public final TraveledDistanceProvider traveledDistanceProvider;
    public final ExpendedEnergyProvider expendedEnergyProvider;
    public final SegmentListener recorder;
    /**
     * The shared stopwatch: it is started by the first end-of-stroke event in startSensors, paused
     * and resumed with the session, and read by ElapsedTimeTracker.
     */
    public final Stopwatch startTime;
    public final StrokeCounter strokeCounter;
    public final ElapsedTimeTracker elapsedTimeTracker;
    public final EnergyTracker energyTracker;
    public final PowerTracker powerTracker;
    public final RecorderTask recorderTask;
    public final StrokeEventSource strokeEventSource;
    public final PartTracker partTracker;
    public final PaceTracker paceTracker;
    public final SessionTracker sessionTracker;
    /**
     * Immutable list that is replaced on each add or remove. A notification loop therefore
     * iterates a snapshot, and a listener removed during that loop is still called for that round.
     */
    public List callbacks;
    /**
     * Set by pause and cleared by finish; stroke counting, the distance and energy sums and
     * RecordTick skip their updates while it is true.
     */
    public boolean paused;

    public SessionManager(List parts, Function0 stopwatch, Function1 timer, EndOfStrokeEventProvider endOfStrokeEventProvider, TraveledDistanceProvider traveledDistanceProvider, ExpendedEnergyProvider expendedEnergyProvider, SegmentListener recorder) {
        // A null argument throws here, before any field is set.
        Intrinsics.checkNotNullParameter(parts, "parts");
        Intrinsics.checkNotNullParameter(stopwatch, "stopwatch");
        Intrinsics.checkNotNullParameter(timer, "timer");
        Intrinsics.checkNotNullParameter(endOfStrokeEventProvider, "endOfStrokeEventProvider");
        Intrinsics.checkNotNullParameter(traveledDistanceProvider, "traveledDistanceProvider");
        Intrinsics.checkNotNullParameter(expendedEnergyProvider, "expendedEnergyProvider");
        Intrinsics.checkNotNullParameter(recorder, "recorder");
        this.parts = parts;
        this.stopwatch = stopwatch;
        this.timer = timer;
        this.endOfStrokeEventProvider = endOfStrokeEventProvider;
        this.traveledDistanceProvider = traveledDistanceProvider;
        this.expendedEnergyProvider = expendedEnergyProvider;
        this.recorder = recorder;
        // The stopwatch is created now but starts only on the first stroke after start.
        this.startTime = (Stopwatch)stopwatch.invoke();
        this.strokeCounter = new StrokeCounter();
        this.elapsedTimeTracker = new ElapsedTimeTracker();
        this.energyTracker = new EnergyTracker();
        this.powerTracker = new PowerTracker();
        this.recorderTask = new RecorderTask();
        this.strokeEventSource = new StrokeEventSource(parts, stopwatch, timer, endOfStrokeEventProvider, traveledDistanceProvider);
        this.partTracker = new PartTracker();
        this.paceTracker = new PaceTracker();
        this.sessionTracker = new SessionTracker();
        this.callbacks = CollectionsKt.emptyList();
    }
    public static final List getCallbacks(SessionManager manager) { return manager.callbacks; }
    /**
     * True only after a session result has been stored, not while the workout is running.
     */
    public static final boolean isSessionRunning(SessionManager manager) { return manager.hasSession(); }
    public static final EndOfStrokeEventProvider getEndOfStrokeEventProvider(SessionManager manager) { return manager.endOfStrokeEventProvider; }
    public static final ExpendedEnergyProvider getExpendedEnergyProvider(SessionManager manager) { return manager.expendedEnergyProvider; }
    public static final StrokeEventSource getStrokeEventSource(SessionManager manager) { return manager.strokeEventSource; }
    public static final List getParts(SessionManager manager) { return manager.parts; }
    public static final boolean isPaused(SessionManager manager) { return manager.paused; }
    public static final SegmentListener getRecorder(SessionManager manager) { return manager.recorder; }
    public static final Stopwatch getStopwatch(SessionManager manager) { return manager.startTime; }
    public static final ElapsedTimeTracker getElapsedTimeTracker(SessionManager manager) { return manager.elapsedTimeTracker; }
    public static final PowerTracker getPowerTracker(SessionManager manager) { return manager.powerTracker; }
    public static final StrokeCounter getStrokeCounter(SessionManager manager) { return manager.strokeCounter; }
    public static final EnergyTracker getEnergyTracker(SessionManager manager) { return manager.energyTracker; }
    public static final TraveledDistanceProvider getTraveledDistanceProvider(SessionManager manager) { return manager.traveledDistanceProvider; }
    /**
     * Kotlin's minus removes a single occurrence, so a listener added twice stays registered once
     * after one removal.
     */
    public static final void removeCallback(SessionManager manager, WorkoutSession.WorkoutListener callback) { manager.callbacks = CollectionsKt.minus(manager.callbacks, callback); }
    public static final void noop() {}
    /**
     * Cancels whatever handle the ref holds at call time, which may not be the one it held when
     * the subscription was made.
     */
    public static final void cancelSubscription(ObjectRef cancellable) { ((Cancellable)cancellable.element).cancel(); }

    /**
     * Registers the listener, then at once replays every current value so it does not have to wait
     * for the next change; the result is replayed only if one exists.
     */
    @Override
    public Cancellable addListener(final WorkoutSession.WorkoutListener callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.callbacks = CollectionsKt.plus(this.callbacks, callback);
        callback.onLap(this.strokeCounter.getCount());
        callback.onElapsedTime(this.elapsedTimeTracker.getElapsedTime());
        callback.onSpeed(this.energyTracker.getEnergy());
        callback.onPower(this.powerTracker.getPower());
        callback.onSegmentStart(this.strokeEventSource.getLastSample());
        callback.onSegmentEnd(this.paceTracker.getPace());
        callback.onPart(this.partTracker.getPart());
        final SessionResult2 session = this.sessionTracker.getSession();
        if (session != null) {
            callback.onResult(session);
        }
        final SessionManager manager = this;
        // The returned handle removes the listener from whatever list is current when it is
        // cancelled.
        return () -> SessionManager.removeCallback(manager, callback);
    }

    @Override
    public void pause() {
        // Freezes the stopwatch and the stroke event source and sets the flag that makes trackers
        // ignore updates; values already gathered are kept, not reset.
        GlobalLogger.log("SessionManager", "SessionManager was paused.");
        this.paused = true;
        this.startTime.pause();
        this.strokeEventSource.pause();
    }

    @Override
    public void finish() {
        // Undoes pause: clears the flag and resumes both the stopwatch and the stroke event
        // source.
        GlobalLogger.log("SessionManager", "SessionManager was resumed.");
        this.paused = false;
        this.startTime.resume();
        this.strokeEventSource.resume();
    }

    @Override
    public Cancellable start() {
        // Bundles eleven handles, made in the listed order, including the sessionTracker handle
        // whose cancellation finishes the session with the values of that moment.
        return Disposables.composite(new Cancellable[] { this.startSensors(), this.strokeEventSource.subscribe(this.new StrokeListener()), this.strokeCounter.start8(), this.elapsedTimeTracker.start5(), this.energyTracker.start9(), this.powerTracker.start6(), this.recorderTask.start4(), this.strokeEventSource.start(), this.paceTracker.start7(), this.partTracker.start10(), this.sessionTracker.startSessionTracking() });
    }

    public final boolean hasSession() {
        return this.sessionTracker.getSession() != null;
    }

    public final Cancellable startSensors() {
        // The ref starts with a no-op so that it is never null, even if the callback or the
        // returned handle runs before subscribe returns.
        final ObjectRef cancellable = new ObjectRef();
        cancellable.element = (Cancellable)() -> SessionManager.noop();
        // Runs once: after the first end-of-stroke event it cancels its own subscription.
        final class StopwatchStop extends Lambda implements Function0 {
            public StopwatchStop() {
                super(0);
            }
            public final void stop() {
                // The first end-of-stroke event starts the shared stopwatch.
                SessionManager.getStopwatch(SessionManager.this).start();
                ((Cancellable)cancellable.element).cancel();
            }
            @Override
            public Object invoke() {
                this.stop();
                return Unit.INSTANCE;
            }
        }
        // Cancelling the returned handle before the first stroke ends this subscription; after the
        // first stroke it has already cancelled itself.
        cancellable.element = this.endOfStrokeEventProvider.subscribe(new StopwatchStop());
        return () -> SessionManager.cancelSubscription(cancellable);
    }

    /**
     * Keeps the latest stopwatch reading, starting at zero, and pushes each new reading to
     * listeners through onElapsedTime.
     */
    public final class ElapsedTimeTracker {
        public DurationSource elapsedTime;

        public ElapsedTimeTracker() {
            super();
            this.elapsedTime = DurationSource.Companion.zero();
        }
        public static final void updateElapsedTime(ElapsedTimeTracker tracker, DurationSource value) { tracker.setElapsedTime(value); }

        public final DurationSource getElapsedTime() {
            return this.elapsedTime;
        }

        public final void setElapsedTime(final DurationSource value) {
            this.elapsedTime = value;
            Iterator iterator = SessionManager.getCallbacks(SessionManager.this).iterator();
            while (iterator.hasNext()) {
                final Object element = iterator.next();
                final WorkoutSession.WorkoutListener it = (WorkoutSession.WorkoutListener)element;
                it.onElapsedTime(value);
            }
        }

        public final Cancellable start5() {
            // Every reading from the constructor's stopwatch replaces the value and is forwarded,
            // with no paused check here.
            return SessionManager.getStopwatch(SessionManager.this).subscribe(new Stopwatch.Listener() {
                @Override
                public void onElapsedTime(final DurationSource elapsedTime) {
                    Intrinsics.checkNotNullParameter(elapsedTime, "elapsedTime");
                    ElapsedTimeTracker.updateElapsedTime(ElapsedTimeTracker.this, elapsedTime);
                }
            });
        }
    }

    /**
     * Running sum of traveled distance since the first stroke; each change reaches listeners
     * through onSpeed.
     */
    public final class EnergyTracker {
        public double energy;

        public EnergyTracker() {
            super();
            // The product has a zero factor, so the sum starts at zero distance whatever the other
            // factors are.
            this.energy = Distance.Companion.toMeters(0 * 1000.0 * 1000 * 1000 * 1000);
        }
        public static final void updateEnergy(EnergyTracker tracker, double value) { tracker.setEnergy(value); }
        public static final void noop() {}
        public static final void cancelSubscription(ObjectRef cancellable) { ((Cancellable)cancellable.element).cancel(); }

        public final double getEnergy() {
            return this.energy;
        }

        /**
         * Stores the value and notifies listeners on every call, even when the value is unchanged,
         * unlike PartTracker.setPart.
         */
        public final void setEnergy(final double value) {
            this.energy = value;
            Iterator iterator = SessionManager.getCallbacks(SessionManager.this).iterator();
            while (iterator.hasNext()) {
                final Object element = iterator.next();
                final WorkoutSession.WorkoutListener it = (WorkoutSession.WorkoutListener)element;
                it.onSpeed(value);
            }
        }

        public final Cancellable start9() {
            // The ref first holds a no-op and then the end-of-stroke subscription.
            // EnergyTrackerStart later swaps in the distance subscription, and the returned handle
            // cancels whichever one is current.
            final ObjectRef cancellable = new ObjectRef();
            cancellable.element = (Cancellable)() -> EnergyTracker.noop();
            cancellable.element = SessionManager.getEndOfStrokeEventProvider(SessionManager.this).subscribe(new EnergyTrackerStart(cancellable, SessionManager.this, this));
            return () -> EnergyTracker.cancelSubscription(cancellable);
        }
    }

    /**
     * Holds a running sum of expended-energy values, starting at zero.
     */
    public final class PowerTracker {
        public double power;

        public PowerTracker() {
            super();
            this.power = Energy2.create(0);
        }
        public static final void updatePower(PowerTracker tracker, double value) { tracker.setPower(value); }
        public static final void noop() {}
        public static final void cancelSubscription(ObjectRef cancellable) { ((Cancellable)cancellable.element).cancel(); }

        public final double getPower() {
            return this.power;
        }

        /**
         * Notifies listeners through onPower on every set, even when the value is unchanged.
         */
        public final void setPower(final double value) {
            this.power = value;
            Iterator iterator = SessionManager.getCallbacks(SessionManager.this).iterator();
            while (iterator.hasNext()) {
                final Object element = iterator.next();
                final WorkoutSession.WorkoutListener it = (WorkoutSession.WorkoutListener)element;
                it.onPower(value);
            }
        }

        /**
         * The same swap as EnergyTracker.start9, but PowerTrackerStart moves the ref to the
         * expended-energy stream.
         */
        public final Cancellable start6() {
            final ObjectRef cancellable = new ObjectRef();
            cancellable.element = (Cancellable)() -> PowerTracker.noop();
            cancellable.element = SessionManager.getEndOfStrokeEventProvider(SessionManager.this).subscribe(new PowerTrackerStart(cancellable, SessionManager.this, this));
            return () -> PowerTracker.cancelSubscription(cancellable);
        }
    }

    /**
     * Counts strokes from zero, the int default, and reports each new count to listeners through
     * onLap.
     */
    public final class StrokeCounter {
        public int count;

        public StrokeCounter() {
            super();
        }
        /**
         * Sets the count to the given value; it adds nothing itself.
         */
        public static final void increment(StrokeCounter counter, int value) { counter.setCount(value); }

        public final int getCount() {
            return this.count;
        }

        public final void setCount(final int value) {
            this.count = value;
            Iterator iterator = SessionManager.getCallbacks(SessionManager.this).iterator();
            while (iterator.hasNext()) {
                final Object element = iterator.next();
                final WorkoutSession.WorkoutListener it = (WorkoutSession.WorkoutListener)element;
                it.onLap(value);
            }
        }

        public final Cancellable start8() {
            // StrokeCounterIncrement adds one for each end-of-stroke event unless paused. Unlike
            // the energy and power subscriptions, this one stays active for every stroke.
            return SessionManager.getEndOfStrokeEventProvider(SessionManager.this).subscribe(new StrokeCounterIncrement(SessionManager.this, this));
        }
    }

    /**
     * Holds the part after the segment that last ended and tells listeners only when it changes.
     */
    public final class PartTracker {
        public AbstractBase part;

        public PartTracker() {
            super();
            this.part = this.createInitialPart();
        }
        public static final void updatePart(PartTracker tracker, AbstractBase value) { tracker.setPart(value); }

        public final AbstractBase getPart() {
            return this.part;
        }

        public final AbstractBase createInitialPart() {
            // getOrNull gives null when the list has fewer than two elements, so a single-part
            // workout starts with a null part.
            return (AbstractBase)CollectionsKt.getOrNull(SessionManager.getParts(SessionManager.this), 1);
        }

        public final void setPart(final AbstractBase value) {
            // Equal values are ignored, so listeners hear onPart only on a real change, including
            // a change to or from null.
            if (Intrinsics.areEqual(this.part, value)) {
                return;
            }
            this.part = value;
            Iterator iterator = SessionManager.getCallbacks(SessionManager.this).iterator();
            while (iterator.hasNext()) {
                final Object element = iterator.next();
                final WorkoutSession.WorkoutListener it = (WorkoutSession.WorkoutListener)element;
                it.onPart(value);
            }
        }

        public final Cancellable start10() {
            return SessionManager.getStrokeEventSource(SessionManager.this).subscribe(new StrokeEventSource.StrokeEventListener() {
                @Override
                public void onSegmentStart(final RowerSample rowerSample) {}

                @Override
                public void onSegmentEnd(final int index, final Duration2 elapsedTime, final double value) {
                    Intrinsics.checkNotNullParameter(elapsedTime, "elapsedTime");
                    // After segment index i ends, the part at i + 1 is taken, or null past the
                    // end. For example, with three parts, ending index 2 gives null.
                    PartTracker.updatePart(PartTracker.this, (AbstractBase)CollectionsKt.getOrNull(SessionManager.getParts(SessionManager.this), index + 1));
                }
            });
        }
    }

    /**
     * Registers RecordTick on the end-of-stroke stream, so each stroke sends a progress snapshot
     * to the recorder.
     */
    public final class RecorderTask {
        public RecorderTask() {
            super();
        }

        public final Cancellable start4() {
            return SessionManager.getEndOfStrokeEventProvider(SessionManager.this).subscribe(new RecordTick(SessionManager.this));
        }
    }

    /**
     * Holds a pace Fraction that is recomputed at each segment start and passed to listeners
     * through onSegmentEnd.
     */
    public final class PaceTracker {
        public Fraction pace;

        public PaceTracker() {
            super();
            this.pace = this.createInitialPace();
        }
        public static final void updatePace(PaceTracker tracker, Fraction value) { tracker.setPace(value); }

        public final Fraction getPace() {
            return this.pace;
        }

        public final Fraction createInitialPace() {
            // An empty parts list gives a null pace; otherwise the pace starts at the fraction 0.
            final AbstractBase firstPart = (AbstractBase)CollectionsKt.firstOrNull(SessionManager.getParts(SessionManager.this));
            return (Fraction)(firstPart == null ? null : Fraction.Companion.of(0.0F));
        }

        public final void setPace(final Fraction value) {
            this.pace = value;
            Iterator iterator = SessionManager.getCallbacks(SessionManager.this).iterator();
            while (iterator.hasNext()) {
                final Object element = iterator.next();
                final WorkoutSession.WorkoutListener it = (WorkoutSession.WorkoutListener)element;
                it.onSegmentEnd(value);
            }
        }

        public final Cancellable start7() {
            return SessionManager.getStrokeEventSource(SessionManager.this).subscribe(new StrokeEventSource.StrokeEventListener() {
                @Override
                public void onSegmentStart(final RowerSample rowerSample) {
                    if (rowerSample == null) {
                        return;
                    }
                    // The sample count is reduced by one first. With five parts and a count of 3,
                    // calculate receives 5, 2 and the sample interval.
                    PaceTracker.updatePace(PaceTracker.this, StepCalculator.INSTANCE.calculate(SessionManager.getParts(SessionManager.this).size(), rowerSample.getCount() - 1, rowerSample.getInterval()));
                }

                @Override
                public void onSegmentEnd(final int segmentCount, final Duration2 elapsedTime, final double distance) {
                    // Segment ends change nothing in this tracker.
                    Intrinsics.checkNotNullParameter(elapsedTime, "elapsedTime");
                }
            });
        }
    }

    /**
     * Holds the final SessionResult2 once it is set; a non-null value stops the recorder paths and
     * is replayed by addListener.
     */
    public final class SessionTracker {
        public SessionResult2 session;

        public SessionTracker() {
            super();
        }
        public static final SessionResult2 createSession(SessionTracker tracker) { return tracker.buildSession(); }
        public static final void finishOnLastStroke(SessionTracker tracker) {
            tracker.finishSession(tracker.buildSession());
        }

        public final SessionResult2 buildSession() {
            // Builds the result from the current elapsed duration, the distance sum wrapped as a
            // Distance and the stroke count; it only reads values and changes nothing.
            return new SessionResult2(SessionManager.getElapsedTimeTracker(SessionManager.this).getElapsedTime().getDuration(), Distance.of(SessionManager.getEnergyTracker(SessionManager.this).getEnergy()), SessionManager.getStrokeCounter(SessionManager.this).getCount());
        }

        public final SessionResult2 getSession() {
            return this.session;
        }

        public final void finishSession(final SessionResult2 value) {
            // The field is stored even when null, but only a non-null result is logged, sent to
            // listeners and followed by recorder.onReset. A later call replaces the stored result
            // and notifies listeners again.
            this.session = value;
            if (value != null) {
                final SessionResult2 result = value;
                GlobalLogger.log("SessionManager", Intrinsics.stringPlus("Session finished: ", result));
                Iterator iterator = SessionManager.getCallbacks(SessionManager.this).iterator();
                while (iterator.hasNext()) {
                    final Object element = iterator.next();
                    final WorkoutSession.WorkoutListener it = (WorkoutSession.WorkoutListener)element;
                    it.onResult(result);
                }
                SessionManager.getRecorder(SessionManager.this).onReset();
            }
        }

        public final Cancellable startSessionTracking() {
            // Pairs the last-segment listener with the handle whose cancellation finishes the
            // session.
            return Disposables.composite(new Cancellable[] { this.listenToStrokes(), this.start3() });
        }

        // Cancelling the returned handle finishes the session with the current values.
        public final Cancellable start3() {
            final SessionTracker tracker = this;
            return () -> SessionTracker.finishOnLastStroke(tracker);
        }

        public final Cancellable listenToStrokes() {
            // SessionEndListener finishes the session when the segment of the last part ends.
            return SessionManager.getStrokeEventSource(SessionManager.this).subscribe(new SessionEndListener(SessionManager.this, this));
        }
    }

    /**
     * Forwards segments from the stroke event source to the recorder, and segment starts to
     * listeners.
     */
    public final class StrokeListener implements StrokeEventSource.StrokeEventListener {
        public StrokeListener() {
            super();
        }
        @Override
        public void onSegmentStart(final RowerSample rowerSample) {
            // A null sample still reaches listeners, but the recorder gets only non-null samples,
            // and none once a result exists.
            if (rowerSample != null && !SessionManager.isSessionRunning(SessionManager.this)) {
                SessionManager.getRecorder(SessionManager.this).onSegmentStart(rowerSample.getCount(), rowerSample.getSource(), rowerSample.getValue().getValue());
            }
            // Reads the callbacks field directly, so it iterates the same kind of snapshot as the
            // tracker setters.
            Iterator iterator = callbacks.iterator();
            while (iterator.hasNext()) {
                final Object element = iterator.next();
                final WorkoutSession.WorkoutListener it = (WorkoutSession.WorkoutListener)element;
                it.onSegmentStart(rowerSample);
            }
        }
        @Override
        public void onSegmentEnd(final int segmentCount, final Duration2 elapsedTime, final double distance) {
            Intrinsics.checkNotNullParameter(elapsedTime, "elapsedTime");
            // Segment ends go to the recorder on every call, even while paused or after a result
            // exists.
            SessionManager.getRecorder(SessionManager.this).onSegmentEnd(segmentCount, elapsedTime, distance);
        }
    }
}
