/*
 * Runs a workout as an ordered list of parts, tracking each until its target is met and then
 * chaining to the next. startPart picks a part by its 1-based number and dispatches on its type to
 * one of four starters. Each starter wraps a tracker and, on completion, notifies listeners and
 * calls startPart with the next number; a number past the end stops the chain. Every tracker
 * reports progress through updateProgress, which caches the latest sample and passes it to each
 * subscribed listener. start subscribes to the end-of-stroke provider and begins from the first
 * part once it fires. With no parts, startNoPart tracks distance alone.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;

import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class StrokeEventSource {
    /**
     * Receives every progress sample through onSegmentStart and one onSegmentEnd call per
     * completed part, carrying the 1-based part number.
     */
    public interface StrokeEventListener {
        void onSegmentStart(RowerSample progress);

        void onSegmentEnd(int partIndex, Duration2 elapsedTime, double distance);
    }

    public final List<AbstractBase> parts;
    public final Function0<Stopwatch> stopwatch;
    public final Function1<Duration2, TimedStarter> timer;
    public final EndOfStrokeEventProvider endOfStrokeEventProvider;
    public final TraveledDistanceProvider traveledDistanceProvider;
    /**
     * Only ever replaced, by subscribe and its cancel handle, so a loop over the old list is not
     * disturbed by a change made during it.
     */
    public List<? extends StrokeEventListener> listeners;
    /**
     * Latest sample passed to updateProgress. It starts as initialProgress, which is null when
     * there are no parts.
     */
    public RowerSample currentProgress;
    /**
     * One registry handed to every tracker this class creates, so pause and resume reach whichever
     * part is running.
     */
    public PauseListenerRegistry listenerRegistry;

    public StrokeEventSource(
        List<? extends AbstractBase> parts,
        Function0<? extends Stopwatch> stopwatch,
        Function1<? super Duration2, ? extends TimedStarter> timer,
        EndOfStrokeEventProvider endOfStrokeEventProvider,
        TraveledDistanceProvider traveledDistanceProvider
    ) {
        super();

        Intrinsics.checkNotNullParameter(parts, "parts");
        Intrinsics.checkNotNullParameter(stopwatch, "stopwatch");
        Intrinsics.checkNotNullParameter(timer, "timer");
        Intrinsics.checkNotNullParameter(endOfStrokeEventProvider, "endOfStrokeEventProvider");
        Intrinsics.checkNotNullParameter(traveledDistanceProvider, "traveledDistanceProvider");

        this.parts = (List<AbstractBase>) parts;
        this.stopwatch = (Function0<Stopwatch>) stopwatch;
        this.timer = (Function1<Duration2, TimedStarter>) timer;
        this.endOfStrokeEventProvider = endOfStrokeEventProvider;
        this.traveledDistanceProvider = traveledDistanceProvider;
        this.listeners = CollectionsKt.emptyList();
        // Must come after parts is assigned, because initialProgress reads parts.
        this.currentProgress = this.initialProgress();
        this.listenerRegistry = new PauseListenerRegistry();
    }

    public final Cancellable startDistancePart(
        final int index,
        final DistanceValue part,
        final Distance startDistance,
        Duration2 startTime
    ) {
        // current holds the handle of the part running now. It starts as a no-op so that cancel
        // always has something to call, and onMove swaps it for the next part's handle.
        final ObjectRef<Cancellable> current = new ObjectRef<>();
        current.element = new Cancellable() {
            public void cancel() {
            }
        };
        final Distance targetDistance = part.getTargetDistance();
        current.element = (new WorkoutTracker(
            targetDistance,
            startDistance,
            startTime,
            this.stopwatch,
            this.traveledDistanceProvider,
            this.listenerRegistry,
            new WorkoutTracker.ProgressListener() {
                @Override
                public void onProgress(
                    Duration2 elapsedTime,
                    Distance traveledDistance
                ) {
                    Intrinsics.checkNotNullParameter(elapsedTime, "elapsedTime");
                    // Each tick becomes a DistanceProgress for this part and is passed to
                    // listeners through updateProgress.
                    updateProgress(new DistanceProgress(index, part.getTargetDistance(), traveledDistance, elapsedTime));
                }

                @Override
                public void onMove(
                    Duration2 elapsedTime,
                    Duration2 overshotElapsedTime,
                    Distance overshotTraveledDistance
                ) {
                    Intrinsics.checkNotNullParameter(elapsedTime, "elapsedTime");
                    Intrinsics.checkNotNullParameter(overshotElapsedTime, "overshotElapsedTime");
                    String tag = "PartProgressTracker";
                    String message = "Completed " + part + ": " + elapsedTime + " (overshot: " + overshotElapsedTime + ", " + Distance.format(overshotTraveledDistance.getValue()) + ")";
                    GlobalLogger.log(tag, message);

                    // Listeners get the measured elapsed time but the part's target distance, not
                    // the distance traveled.
                    for (StrokeEventListener listener : listeners) {
                        listener.onSegmentEnd(index, elapsedTime, part.getTargetDistance().getValue());
                    }
                    current.element.cancel();
                    // The overshoot carries into the next part: the time and distance past this
                    // target become that part's starting values.
                    current.element = startPart(index + 1, overshotElapsedTime, overshotTraveledDistance);
                }
            }).observeState());
        // The returned handle reads current only when cancelled, so after the chain advances it
        // stops the latest part rather than this one.
        return () -> current.element.cancel();
    }

    /**
     * Chains like startDistancePart, driven by a TimerController for the target duration.
     * Arguments come time before distance, and startPart follows that order.
     */
    public final Cancellable startTimePart(final int index, final TimeValue part, Duration2 startTime, Distance startDistance) {
        final ObjectRef<Cancellable> current = new ObjectRef<>();
        current.element = new Cancellable() {
            public void cancel() {
            }
        };
        current.element = (new TimerController(part.getTargetDuration(),
            startTime,
            startDistance,
            this.stopwatch,
            this.timer,
            this.traveledDistanceProvider,
            this.listenerRegistry,
            new TimerController.TimerListener() {
                public void onTick(Duration2 elapsedTime, Distance traveledDistance) {
                    Intrinsics.checkNotNullParameter(elapsedTime, "elapsedTime");
                    updateProgress(new ElapsedProgress(index, part.getTargetDuration(), elapsedTime, traveledDistance));
                }

                public void onSpeedChanged(Distance traveledDistance) {
                    String tag = "PartProgressTracker";
                    String message = "Completed " + part + ": " + Distance.format(traveledDistance.getValue());
                    GlobalLogger.log(tag, message);

                    for (StrokeEventListener listener : listeners) {
                        // Reports the target duration rather than a measured time.
                        listener.onSegmentEnd(index, part.getTargetDuration(), traveledDistance.getValue());
                    }

                    current.element.cancel();
                    // The product is zero, so the next part starts at zero time and zero distance
                    // with no carried overshoot.
                    current.element = startPart(index + 1, new Duration2(0), Distance.of(0 * 1000 * 1000 * 1000 * 1000));
                }
            })).subscribe();
        return new Cancellable() {
            public void cancel() {
                current.element.cancel();
            }
        };
    }

    /**
     * Count parts use the same timer-driven flow with the target count and publish OffErgProgress.
     */
    public final Cancellable startCountPart(final int index, final CountValue part, Duration2 startTime, Distance startDistance) {
        final ObjectRef<Cancellable> current = new ObjectRef<>();
        current.element = new Cancellable() {
            @Override
            public void cancel() {
            }
        };
        current.element = (new TimerController(part.getTargetCount(),
            startTime,
            startDistance,
            this.stopwatch,
            this.timer,
            this.traveledDistanceProvider,
            this.listenerRegistry,
            new TimerController.TimerListener() {
                public void onTick(Duration2 elapsedTime, Distance traveledDistance) {
                    Intrinsics.checkNotNullParameter(elapsedTime, "elapsedTime");
                    updateProgress(new OffErgProgress(index, part.getTargetCount(), elapsedTime, traveledDistance));
                }

                public void onSpeedChanged(Distance traveledDistance) {
                    String tag = "PartProgressTracker";
                    String message = "Completed " + part + ": " + Distance.format(traveledDistance.getValue());
                    GlobalLogger.log(tag, message);
                    Iterator it = listeners.iterator();

                    while(it.hasNext()) {
                        StrokeEventSource.StrokeEventListener listener = (StrokeEventSource.StrokeEventListener)it.next();
                        listener.onSegmentEnd(index, part.getTargetCount(), traveledDistance.getValue());
                    }

                    current.element.cancel();
                    current.element = startPart(index + 1, new Duration2(0), Distance.of(0 * 1000 * 1000 * 1000 * 1000));
                }
            })).subscribe();
        return new Cancellable() {
            public void cancel() {
                current.element.cancel();
            }
        };
    }

    /**
     * Energy parts use the same flow with the target energy and publish RestProgress.
     */
    public final Cancellable startEnergyPart(final int index, final EnergyValue part, Duration2 startTime, Distance startDistance) {
        final ObjectRef<Cancellable> current = new ObjectRef<>();
        current.element = new Cancellable() {
            public void cancel() {
            }
        };
        current.element = (new TimerController(part.getTargetEnergy(),
            startTime,
            startDistance,
            this.stopwatch,
            this.timer,
            this.traveledDistanceProvider,
            this.listenerRegistry,
            new TimerController.TimerListener() {
                public void onTick(Duration2 elapsedTime, Distance traveledDistance) {
                    Intrinsics.checkNotNullParameter(elapsedTime, "elapsedTime");
                    updateProgress(new RestProgress(index, part.getTargetEnergy(), elapsedTime, traveledDistance));
                }

                public void onSpeedChanged(Distance traveledDistance) {
                    String tag = "PartProgressTracker";
                    String message = "Completed " + part + ": " + Distance.format(traveledDistance.getValue());
                    GlobalLogger.log(tag, message);
                    Iterator it = listeners.iterator();

                    while(it.hasNext()) {
                        StrokeEventSource.StrokeEventListener listener = (StrokeEventSource.StrokeEventListener)it.next();
                        listener.onSegmentEnd(index, part.getTargetEnergy(), traveledDistance.getValue());
                    }

                    current.element.cancel();
                    current.element = startPart(index + 1, new Duration2(0), Distance.of(0 * 1000 * 1000 * 1000 * 1000));
                }
            })).subscribe();
        return new Cancellable() {
            public void cancel() {
                current.element.cancel();
            }
        };
    }

    /**
     * With no parts this falls back to distance-only tracking; otherwise it starts part number 1
     * at zero time and distance.
     */
    public final Cancellable startFirst() {
        AbstractBase firstPart = CollectionsKt.firstOrNull(this.parts);
        if (firstPart == null) {
            String tag = "PartProgressTracker";
            String message = "There is no initial part available.";
            GlobalLogger.log(tag, message);
            Cancellable d = this.startNoPart();
            return d;
        } else {
            Cancellable d = this.startPart(1, new Duration2(0), Distance.of(0 * 1000 * 1000 * 1000 * 1000));
            return d;
        }
    }

    /**
     * Part numbers are 1-based. With three parts, startPart(3) runs the last one, while
     * startPart(4) finds nothing, logs and returns a no-op handle, which ends the chain. A part of
     * any type other than the four handled here throws NoWhenBranchMatchedException.
     */
    public final Cancellable startPart(int partNumber, Duration2 elapsedTime, Distance startDistance) {
        AbstractBase part = (AbstractBase)CollectionsKt.getOrNull(this.parts, partNumber - 1);
        if (part == null) {
            String tag = "PartProgressTracker";
            String message = "There is no next part available.";
            GlobalLogger.log(tag, message);
            return new Cancellable() {
                public void cancel() {
                }
            };
        } else {
            String tag = "PartProgressTracker";
            String message = "Starting " + part + ".";
            GlobalLogger.log(tag, message);
            if (part instanceof DistanceValue) {
                // The distance starter takes distance before time, the reverse of the other three
                // starters.
                return this.startDistancePart(partNumber, (DistanceValue)part, startDistance, elapsedTime);
            } else if (part instanceof TimeValue) {
                return this.startTimePart(partNumber, (TimeValue)part, elapsedTime, startDistance);
            } else if (part instanceof EnergyValue) {
                return this.startEnergyPart(partNumber, (EnergyValue)part, elapsedTime, startDistance);
            } else if (part instanceof CountValue) {
                return this.startCountPart(partNumber, (CountValue)part, elapsedTime, startDistance);
            } else {
                throw new NoWhenBranchMatchedException();
            }
        }
    }

    /**
     * Tracks time and distance with no target and publishes NoPartProgress samples.
     */
    public final Cancellable startNoPart() {
        return (new DistanceTracker(
                this.stopwatch,
                this.traveledDistanceProvider,
                this.listenerRegistry,
                new DistanceTracker.DistanceCallback() {
                    public void onDistanceChanged(Duration2 elapsedTime, double traveledDistance) {
                        Intrinsics.checkNotNullParameter(elapsedTime, "elapsedTime");
                        updateProgress(new NoPartProgress(elapsedTime, Distance.of(traveledDistance)));
                    }
                }))
                .createTrackingSubscription();
    }

    /**
     * Adds the callback to a new list. Its cancel builds another list with the callback's first
     * occurrence removed, so a callback subscribed twice needs two cancels.
     */
    public final Cancellable subscribe(final StrokeEventListener callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.listeners = CollectionsKt.plus(this.listeners, callback);
        return new Cancellable() {
            public void cancel() {
                listeners = CollectionsKt.minus(listeners, callback);
            }
        };
    }

    public final RowerSample getLastSample() {
        return this.currentProgress;
    }

    /**
     * Describes the first part as part 1 at zero progress, before anything runs. Returns null when
     * there are no parts, and an unhandled part type throws.
     */
    public final RowerSample initialProgress() {
        AbstractBase firstPart = CollectionsKt.firstOrNull(this.parts);
        if (firstPart == null) {
            return null;
        } else {
            if (firstPart instanceof DistanceValue) {
                return (RowerSample)(new DistanceProgress(1, ((DistanceValue)firstPart).getTargetDistance(), Distance.of(0 * 1000 * 1000 * 1000 * 1000), new Duration2(0)));
            } else if (firstPart instanceof TimeValue) {
                return (RowerSample)(new ElapsedProgress(1, ((TimeValue)firstPart).getTargetDuration(), new Duration2(0), Distance.of(0 * 1000 * 1000 * 1000 * 1000)));
            } else if (firstPart instanceof EnergyValue) {
                return (RowerSample)(new RestProgress(1, ((EnergyValue)firstPart).getTargetEnergy(), new Duration2(0), Distance.of(0 * 1000 * 1000 * 1000 * 1000)));
            } else if (firstPart instanceof CountValue) {
                return  (RowerSample) (new OffErgProgress(1, ((CountValue)firstPart).getTargetCount(), new Duration2(0), Distance.of(0 * 1000 * 1000 * 1000 * 1000)));
            } else {
                throw new NoWhenBranchMatchedException();
            }
        }
    }

    public final void pause() {
        // Forwards to the registry shared by every tracker.
        this.listenerRegistry.notifyStarted();
    }

    public final void resume() {
        this.listenerRegistry.notifyStopped();
    }

    public final void updateProgress(RowerSample progress) {
        // The sample is cached before listeners are notified, so getLastSample already returns it
        // while they run.
        this.currentProgress = progress;
        Iterator it = this.listeners.iterator();
        while(it.hasNext()) {
            StrokeEventListener listener = (StrokeEventListener)it.next();
            listener.onSegmentStart(progress);
        }
    }

    public final Cancellable start() {
        // subscription first holds the end-of-stroke subscription. CancelAndRestart cancels it on
        // its first call and stores the handle from startFirst instead. The returned handle
        // therefore stops the pending subscription before that call and the running parts after
        // it.
        final ObjectRef<Cancellable> subscription = new ObjectRef<>();
        subscription.element = new Cancellable() {
            public void cancel() {
            }
        };
        subscription.element = this.endOfStrokeEventProvider.subscribe(new CancelAndRestart(subscription, this));
        return new Cancellable() {
            public void cancel() {
                subscription.element.cancel();
            }
        };
    }
}
