/*
 * Turns SessionManager callbacks into the nine streams of a WorkoutBlockList. Each source follows
 * one pattern: Observable.create runs an emit method that adds a WorkoutSession.WorkoutListener,
 * forwards one callback to the emitter, leaves the other callbacks to WorkoutListenerDefaults, and
 * registers a cancel method that cancels the listener's Cancellable. Only the block source goes
 * further, filtering empty Options and mapping segment counts to BlockData through workoutBlocks.
 * The emit methods only call onNext, so no source completes or signals an error of its own; each
 * runs until disposed.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;

import java.time.Duration;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import arrow.core.Option;

/**
 * Builds the RxJava observables behind each data field of an interval workout from one
 * SessionManager. Every source is cold: nothing listens on the session until something subscribes,
 * and each subscriber adds its own listener.
 */
public final
class IntervalDataSourcesFactory {
    /**
     * The session every source listens to when built by createDataSources; the source methods also
     * accept any other SessionManager as a parameter.
     */
    public final SessionManager sessionManager;
    /**
     * Blocks of the workout, read only by toIntervalBlockData to turn a segment count into
     * BlockData.
     */
    public final List<IntervalWorkoutBlock> workoutBlocks;

    public
    IntervalDataSourcesFactory(SessionManager sessionManager, List<IntervalWorkoutBlock> workoutBlocks) {
        // Both arguments are checked at once, so a null throws here rather than on first
        // subscription.
        Intrinsics.checkNotNullParameter(sessionManager, "sessionManager");
        Intrinsics.checkNotNullParameter(workoutBlocks, "workoutBlocks");
        this.sessionManager = sessionManager;
        this.workoutBlocks = workoutBlocks;
    }

    /**
     * Each source method returns a new Observable. The two block entries therefore never share a
     * subscription, and neither do the two interval entries; each subscriber registers a separate
     * session listener.
     */
    public final WorkoutBlockList createDataSources() {
        // Arguments are positional, so this order must match WorkoutBlockList's constructor. The
        // nine entries are distance from onSpeed, elapsed time, onLap values, power, the upcoming
        // part, two block streams and two current-interval streams.
        return new WorkoutBlockList(
                DistanceDataType.INSTANCE.create(this.totalDistanceSource(this.sessionManager)),
                ElapsedTimeItem.INSTANCE.create(this.elapsedTimeSource(this.sessionManager)),
                StepCountDataType.INSTANCE.create(this.strokeCountSource(this.sessionManager)),
                PowerDataType.INSTANCE.create(this.totalEnergySource(this.sessionManager)),
                UpcomingIntervalItem.INSTANCE.createUpcomingInterval(this.upcomingIntervalSource(this.sessionManager)),
                WorkoutBlockType.INSTANCE.create(this.intervalBlockDataSource(this.sessionManager)),
                WorkoutBlockDataType.INSTANCE.create(this.intervalBlockDataSource(this.sessionManager)),
                CurrentIntervalType.INSTANCE.create(this.currentIntervalSource(this.sessionManager)),
                UpcomingIntervalType.INSTANCE.create(this.currentIntervalSource(this.sessionManager))
        );
    }

    /**
     * One session listener per subscription. Disposing the subscription cancels that listener.
     */
    public final Observable<Distance> totalDistanceSource(SessionManager sessionManager) {
        // The sessionManager parameter, not the field, is captured, so the source follows
        // whichever manager the caller passed.
        Observable<Distance> source = Observable.create((emitter) -> emitTotalDistance(sessionManager, emitter));
        // Fails fast if create ever returned null; the string is only the message for that
        // failure.
        Intrinsics.checkNotNullExpressionValue(source, "create<Distance> { emitt\u2026 { c.cancel() }\n        }");
        return source;
    }

    /**
     * Only onSpeed emits here. Every other callback falls through to the interface defaults.
     */
    public static final void emitTotalDistance(SessionManager $this_totalDistance, final ObservableEmitter emitter) {
        // A null manager or emitter throws before any listener is added, so nothing needs
        // cancelling.
        Intrinsics.checkNotNullParameter($this_totalDistance, "$this_totalDistance");
        Intrinsics.checkNotNullParameter(emitter, "emitter");
        // addListener returns the Cancellable that detaches this listener; it is kept for
        // setCancellable below.
        final Cancellable subscription = $this_totalDistance.addListener(new WorkoutSession.WorkoutListener() {
            @Override
            public void onPart(AbstractBase value) {
                // Delegating to WorkoutListenerDefaults keeps the interface's default behaviour
                // for the callbacks this source ignores.
                WorkoutSession.WorkoutListener.WorkoutListenerDefaults.onPart(this, value);
            }

            @Override
            public void onSpeed(double speed) {
                // Each onSpeed value is wrapped by Distance.of and emitted as is, with no
                // filtering of repeats or zeros: onSpeed(4.2) twice emits two items.
                emitter.onNext(Distance.of(speed));
            }

            @Override
            public void onPower(double power) {
                WorkoutSession.WorkoutListener.WorkoutListenerDefaults.onPower(this, power);
            }

            @Override
            public void onSegmentStart(RowerSample partProgress) {
                WorkoutSession.WorkoutListener.WorkoutListenerDefaults.onSegmentStart(this, partProgress);
            }

            @Override
            public void onSegmentEnd(Fraction lapEvent) {
                WorkoutSession.WorkoutListener.WorkoutListenerDefaults.onSegmentEnd(this, lapEvent);
            }

            @Override
            public void onElapsedTime(DurationSource elapsedTime) {
                WorkoutSession.WorkoutListener.WorkoutListenerDefaults.onElapsedTime(this, elapsedTime);
            }

            @Override
            public void onLap(int lap) {
                WorkoutSession.WorkoutListener.WorkoutListenerDefaults.onLap(this, lap);
            }

            @Override
            public void onResult(SessionResult2 sessionState) {
                WorkoutSession.WorkoutListener.WorkoutListenerDefaults.onResult(this, sessionState);
            }
        });
        // This is set after addListener so the subscription to cancel already exists. If the
        // subscriber has already disposed, RxJava runs the cancellable at once and the listener is
        // removed.
        emitter.setCancellable(() -> cancelTotalDistance(subscription));
    }

    /**
     * Run by RxJava when the subscriber disposes, at most once per emitter, detaching the listener
     * that emitTotalDistance added.
     */
    public static final void cancelTotalDistance(Cancellable subscription) {
        Intrinsics.checkNotNullParameter(subscription, "$c");
        subscription.cancel();
    }

    /**
     * Emits Energy2 items built from onPower values, one per callback.
     */
    public final Observable<Energy2> totalEnergySource(SessionManager sessionManager) {
        // Same shape as totalDistanceSource, but wired to onPower through emitTotalEnergy.
        Observable<Energy2> source = Observable.create((emitter) -> emitTotalEnergy(sessionManager, emitter));
        Intrinsics.checkNotNullExpressionValue(source, "create<Energy> { emitter\u2026 { c.cancel() }\n        }");
        return source;
    }

    /**
     * Only onPower emits here. The other callbacks use the interface defaults.
     */
    public static final void emitTotalEnergy(final SessionManager $this_totalExpendedEnergy, final ObservableEmitter emitter) {
        Intrinsics.checkNotNullParameter($this_totalExpendedEnergy, "$this_totalExpendedEnergy");
        Intrinsics.checkNotNullParameter(emitter, "emitter");
        // Listener added per subscriber; the returned Cancellable is what cancelTotalEnergy later
        // cancels.
        final Cancellable subscription = $this_totalExpendedEnergy.addListener(new WorkoutSession.WorkoutListener() {
            @Override
            public void onPart(AbstractBase value) {
                WorkoutSession.WorkoutListener.WorkoutListenerDefaults.onPart(this, value);
            }

            @Override
            public void onSpeed(double speed) {
                WorkoutSession.WorkoutListener.WorkoutListenerDefaults.onSpeed(this, speed);
            }

            @Override
            public void onPower(double power) {
                // The raw power double is boxed with Energy2.box, one item per call.
                emitter.onNext(Energy2.box(power));
            }

            @Override
            public void onSegmentStart(RowerSample partProgress) {
                WorkoutSession.WorkoutListener.WorkoutListenerDefaults.onSegmentStart(this, partProgress);
            }

            @Override
            public void onSegmentEnd(Fraction lapEvent) {
                WorkoutSession.WorkoutListener.WorkoutListenerDefaults.onSegmentEnd(this, lapEvent);
            }

            @Override
            public void onElapsedTime(DurationSource elapsedTime) {
                WorkoutSession.WorkoutListener.WorkoutListenerDefaults.onElapsedTime(this, elapsedTime);
            }

            @Override
            public void onLap(int lap) {
                WorkoutSession.WorkoutListener.WorkoutListenerDefaults.onLap(this, lap);
            }

            @Override
            public void onResult(SessionResult2 sessionState) {
                WorkoutSession.WorkoutListener.WorkoutListenerDefaults.onResult(this, sessionState);
            }
        });
        // Same order as in emitTotalDistance: listener first, cancellable second, so a dispose
        // during setup still detaches it.
        emitter.setCancellable(() -> cancelTotalEnergy(subscription));
    }

    /**
     * Detaches the power listener on dispose.
     */
    public static final void cancelTotalEnergy(Cancellable subscription) {
        Intrinsics.checkNotNullParameter(subscription, "$c");
        subscription.cancel();
    }

    /**
     * One session listener per subscription, cancelled on dispose.
     */
    public final Observable<Option<IntervalOption>> upcomingIntervalSource(SessionManager sessionManager) {
        // The element type is Option so that an absent part arrives as an item rather than as
        // silence.
        Observable<Option<IntervalOption>> source = Observable.create((emitter) -> emitUpcomingInterval(sessionManager, emitter));
        Intrinsics.checkNotNullExpressionValue(source, "create<Option<Interval>>\u2026 { c.cancel() }\n        }");
        return source;
    }

    /**
     * Emits on every onPart call, including null. On null the subscriber receives an empty Option
     * instead of keeping the previous upcoming part.
     */
    public static final void emitUpcomingInterval(SessionManager $this_upcomingInterval, final ObservableEmitter emitter) {
        Intrinsics.checkNotNullParameter($this_upcomingInterval, "$this_upcomingInterval");
        Intrinsics.checkNotNullParameter(emitter, "emitter");
        // Only onPart is handled here; it is mapped to an IntervalOption below.
        final Cancellable subscription = $this_upcomingInterval.addListener(new WorkoutSession.WorkoutListener() {
            @Override
            public void onPart(AbstractBase value) {
                // Held as Object because the emitter is raw; the observable's declared
                // Option<IntervalOption> type is not checked at this point.
                Object option;
                if (value == null) {
                    option = Option.Companion.empty();
                } else {
                    IntervalOption interval;
                    // Each part type maps to one IntervalOption: DistanceValue to Distance with
                    // its target distance, TimeValue to Time, EnergyValue to Rest and CountValue
                    // to OffErg, the last three each converted to a java.time.Duration.
                    if (value instanceof DistanceValue) {
                        interval = new IntervalOption.Distance(((DistanceValue)value).getTargetDistance());
                    } else if (value instanceof TimeValue) {
                        interval = new IntervalOption.Time(DurationConversions.toJavaDuration(((TimeValue)value).getTargetDuration()));
                    } else if (value instanceof EnergyValue) {
                        interval = new IntervalOption.Rest(DurationConversions.toJavaDuration(((EnergyValue)value).getTargetEnergy()));
                    } else {
                        // Any AbstractBase outside the four handled subtypes throws inside the
                        // listener callback. The exception goes to whoever called onPart, not to
                        // the subscriber's onError.
                        if (!(value instanceof CountValue)) {
                            throw new NoWhenBranchMatchedException();
                        }

                        interval = new IntervalOption.OffErg(DurationConversions.toJavaDuration(((CountValue)value).getTargetCount()));
                    }

                    // A matched part is wrapped in a defined Option.
                    option = Option.Companion.just(interval);
                }

                // Every call emits, even when the mapped part equals the previous one.
                emitter.onNext(option);
            }

            @Override
            public void onSpeed(double speed) {
                WorkoutSession.WorkoutListener.WorkoutListenerDefaults.onSpeed(this, speed);
            }

            @Override
            public void onPower(double power) {
                WorkoutSession.WorkoutListener.WorkoutListenerDefaults.onPower(this, power);
            }

            @Override
            public void onElapsedTime(DurationSource elapsedTime) {
                WorkoutSession.WorkoutListener.WorkoutListenerDefaults.onElapsedTime(this, elapsedTime);
            }

            @Override
            public void onLap(int lap) {
                WorkoutSession.WorkoutListener.WorkoutListenerDefaults.onLap(this, lap);
            }

            @Override
            public void onResult(SessionResult2 sessionState) {
                WorkoutSession.WorkoutListener.WorkoutListenerDefaults.onResult(this, sessionState);
            }

            @Override
            public void onSegmentStart(RowerSample partProgress) {
                WorkoutSession.WorkoutListener.WorkoutListenerDefaults.onSegmentStart(this, partProgress);
            }

            @Override
            public void onSegmentEnd(Fraction lapEvent) {
                WorkoutSession.WorkoutListener.WorkoutListenerDefaults.onSegmentEnd(this, lapEvent);
            }
        });
        // Registered after addListener, as in the other sources.
        emitter.setCancellable(() -> cancelUpcomingInterval(subscription));
    }

    /**
     * Detaches the onPart listener on dispose.
     */
    public static final void cancelUpcomingInterval(Cancellable subscription) {
        Intrinsics.checkNotNullParameter(subscription, "$c");
        subscription.cancel();
    }

    /**
     * One session listener per subscription, cancelled on dispose.
     */
    public final Observable<CurrentInterval> currentIntervalSource(SessionManager sessionManager) {
        // The element is a CurrentInterval built from each onSegmentStart progress.
        Observable<CurrentInterval> source = Observable.create((emitter) -> emitCurrentInterval(sessionManager, emitter));
        Intrinsics.checkNotNullExpressionValue(source, "create<CurrentInterval> \u2026 { c.cancel() }\n        }");
        return source;
    }

    /**
     * Only onSegmentStart emits. Unlike the upcoming source, a null progress emits nothing, so
     * subscribers keep the last interval they received.
     */
    public static final void emitCurrentInterval(SessionManager $this_currentInterval, final ObservableEmitter emitter) {
        // A null manager or emitter throws before anything is registered.
        Intrinsics.checkNotNullParameter($this_currentInterval, "$this_currentInterval");
        Intrinsics.checkNotNullParameter(emitter, "emitter");
        final Cancellable subscription = $this_currentInterval.addListener(new WorkoutSession.WorkoutListener() {
            @Override
            public void onPart(AbstractBase value) {
                WorkoutSession.WorkoutListener.WorkoutListenerDefaults.onPart(this, value);
            }

            @Override
            public void onSpeed(double speed) {
                WorkoutSession.WorkoutListener.WorkoutListenerDefaults.onSpeed(this, speed);
            }

            @Override
            public void onPower(double power) {
                WorkoutSession.WorkoutListener.WorkoutListenerDefaults.onPower(this, power);
            }

            @Override
            public void onSegmentStart(RowerSample partProgress) {
                // Assigned by exactly one branch below; the last branch returns instead, so it is
                // never emitted unset.
                CurrentInterval interval;
                if (partProgress == null) {
                    return;
                }

                // Subtypes are tested in this order and the first match wins.
                if (partProgress instanceof DistanceProgress) {
                    // The cast is certain after instanceof. Covered distance comes from getValue,
                    // and the second constructor argument repeats the target-minus-covered sum
                    // held in remainingDistance.
                    DistanceProgress dp = (DistanceProgress)partProgress;
                    // Remaining distance is target minus covered, with no clamp. It turns negative
                    // once covered exceeds target.
                    Distance remainingDistance = dp.getTargetDistance().minus(dp.getValue());
                    // Average speed so far in the segment: distance covered divided by elapsed
                    // time.
                    Pace speed = dp.getValue().paceFor(DurationConversions.toJavaDuration(dp.getElapsedTime()));
                    // The third argument projects the finish time as elapsed plus remaining /
                    // speed seconds. Example: 500 m of a 2000 m target in 120 s gives 4.17 m/s, so
                    // 1500 m takes 360 s more, 480 s in total. It is null when div yields no
                    // speed.
                    interval = new CurrentInterval.DistanceInterval(dp.getValue(), dp.getTargetDistance().minus(dp.getValue()), speed != null ? DurationConversions.toJavaDuration(dp.getElapsedTime()).plus(Duration.ofMillis((long) (remainingDistance.getMeters() / speed.speedMetersPerSecond() * 1000))) : null);
                } else if (partProgress instanceof ElapsedProgress) {
                    // Here getValue is also a distance: the covered metres that set the speed and
                    // the base of the projection.
                    ElapsedProgress tp = (ElapsedProgress)partProgress;
                    // The pace is covered distance over elapsed time, as in the distance branch; a
                    // null pace leaves the projection null.
                    Pace speed = tp.getValue().paceFor(DurationConversions.toJavaDuration(tp.getElapsedTime()));
                    // Remaining time is truncated to whole seconds by getSeconds, so 450.7 s
                    // becomes 450. It goes negative once elapsed passes the target.
                    long secondsDuration = DurationConversions.toJavaDuration(tp.getTargetDuration()).minus(DurationConversions.toJavaDuration(tp.getElapsedTime())).getSeconds();
                    // The third argument projects the distance at the end as covered plus
                    // remaining seconds times speed. Example: 600 m in the first 150 s of a 600 s
                    // target is 4 m/s, 450 s remain, so 600 + 1800 = 2400 m. It is null when there
                    // is no speed.
                    interval = new CurrentInterval.TimeInterval(DurationConversions.toJavaDuration(tp.getElapsedTime()), DurationConversions.toJavaDuration(tp.getTargetDuration()).minus(DurationConversions.toJavaDuration(tp.getElapsedTime())), speed != null ? tp.getValue().plus(DistanceKt.getMeters((double)secondsDuration * speed.speedMetersPerSecond())) : null);
                } else if (partProgress instanceof RestProgress) {
                    // Rest has no distance and no projection; elapsed rest time is read from
                    // getSource. Example: 40 s elapsed of a 60 s rest gives 40 s and 20 s
                    // remaining.
                    RestProgress ep = (RestProgress)partProgress;
                    // Remaining time is target minus elapsed, unclamped.
                    interval = new CurrentInterval.RestInterval(DurationConversions.toJavaDuration(ep.getSource()), DurationConversions.toJavaDuration(ep.getTargetDuration()).minus(DurationConversions.toJavaDuration(ep.getSource())));
                } else if (partProgress instanceof OffErgProgress) {
                    // Off-erg time has no distance either: elapsed time, and target minus elapsed,
                    // which goes negative past the target, e.g. 90 s into a 60 s target gives -30
                    // s.
                    OffErgProgress op = (OffErgProgress)partProgress;
                    interval = new CurrentInterval.OffErgInterval(DurationConversions.toJavaDuration(op.getElapsedTime()), DurationConversions.toJavaDuration(op.getTargetDuration()).minus(DurationConversions.toJavaDuration(op.getElapsedTime())));
                } else {
                    // NoPartProgress and any other RowerSample end here without emitting, so
                    // subscribers keep their last interval.
                    boolean isUnknown = partProgress instanceof NoPartProgress;
                    return;
                }

                // One item per recognised onSegmentStart call.
                emitter.onNext(interval);
            }

            @Override
            public void onSegmentEnd(Fraction lapEvent) {
                WorkoutSession.WorkoutListener.WorkoutListenerDefaults.onSegmentEnd(this, lapEvent);
            }

            @Override
            public void onElapsedTime(DurationSource elapsedTime) {
                WorkoutSession.WorkoutListener.WorkoutListenerDefaults.onElapsedTime(this, elapsedTime);
            }

            @Override
            public void onLap(int lap) {
                WorkoutSession.WorkoutListener.WorkoutListenerDefaults.onLap(this, lap);
            }

            @Override
            public void onResult(SessionResult2 sessionState) {
                WorkoutSession.WorkoutListener.WorkoutListenerDefaults.onResult(this, sessionState);
            }
        });
        // Cancels this subscriber's segment listener on dispose.
        emitter.setCancellable(() -> cancelCurrentInterval(subscription));
    }

    public static final void cancelCurrentInterval(Cancellable subscription) {
        Intrinsics.checkNotNullParameter(subscription, "$c");
        subscription.cancel();
    }

    /**
     * Only onElapsedTime emits. One listener per subscription, cancelled on dispose.
     */
    public final Observable<Duration> elapsedTimeSource(SessionManager sessionManager) {
        // Items are java.time.Duration, converted from the session's own duration type in
        // emitElapsedTime.
        Observable<Duration> source = Observable.create((emitter) -> emitElapsedTime(sessionManager, emitter));
        Intrinsics.checkNotNullExpressionValue(source, "create<Duration> { emitt\u2026 { c.cancel() }\n        }");
        return source;
    }

    /**
     * Adds the elapsed-time listener for one subscriber and ties its removal to the emitter.
     */
    public static final void emitElapsedTime(SessionManager $this_elapsedTime, final ObservableEmitter emitter) {
        Intrinsics.checkNotNullParameter($this_elapsedTime, "$this_elapsedTime");
        Intrinsics.checkNotNullParameter(emitter, "emitter");
        // One listener per subscriber; the Cancellable it returns is handed to setCancellable
        // below.
        final Cancellable subscription = $this_elapsedTime.addListener(new WorkoutSession.WorkoutListener() {
            @Override
            public void onPart(AbstractBase value) {
                WorkoutSession.WorkoutListener.WorkoutListenerDefaults.onPart(this, value);
            }

            @Override
            public void onSpeed(double speed) {
                WorkoutSession.WorkoutListener.WorkoutListenerDefaults.onSpeed(this, speed);
            }

            @Override
            public void onPower(double power) {
                WorkoutSession.WorkoutListener.WorkoutListenerDefaults.onPower(this, power);
            }

            @Override
            public void onElapsedTime(DurationSource elapsedTime) {
                // A null elapsedTime throws here, inside the callback. The exception reaches the
                // session's caller rather than onError.
                Intrinsics.checkNotNullParameter(elapsedTime, "elapsedTime");
                // Each call emits the duration held by elapsedTime, converted by
                // DurationConversions.
                emitter.onNext(DurationConversions.toJavaDuration(elapsedTime.getDuration()));
            }

            @Override
            public void onSegmentStart(RowerSample partProgress) {
                WorkoutSession.WorkoutListener.WorkoutListenerDefaults.onSegmentStart(this, partProgress);
            }

            @Override
            public void onSegmentEnd(Fraction lapEvent) {
                WorkoutSession.WorkoutListener.WorkoutListenerDefaults.onSegmentEnd(this, lapEvent);
            }

            @Override
            public void onLap(int lap) {
                WorkoutSession.WorkoutListener.WorkoutListenerDefaults.onLap(this, lap);
            }

            @Override
            public void onResult(SessionResult2 sessionState) {
                WorkoutSession.WorkoutListener.WorkoutListenerDefaults.onResult(this, sessionState);
            }
        });
        // Dispose cancels the elapsed-time listener through cancelElapsedTime.
        emitter.setCancellable(() -> cancelElapsedTime(subscription));
    }

    /**
     * Detaches the elapsed-time listener on dispose.
     */
    public static final void cancelElapsedTime(Cancellable subscription) {
        Intrinsics.checkNotNullParameter(subscription, "$c");
        subscription.cancel();
    }

    /**
     * Emits the segment count on each onSegmentStart, drops empty values and resolves the rest to
     * a block from workoutBlocks. A null progress becomes empty and is filtered out, so it reaches
     * no subscriber.
     */
    public final Observable<BlockData> intervalBlockDataSource(final SessionManager sessionManager) {
        // Captures this so the map step can reach workoutBlocks from the static
        // toIntervalBlockData.
        IntervalDataSourcesFactory dataSource = this;
        // The filter must stay before map, because toIntervalBlockData requires a defined Option.
        return Observable.<Option>create((emitter) -> emitIntervalBlockData(sessionManager, emitter)).filter((partNumber) -> hasPartNumber(partNumber)).map((partNumber) -> toIntervalBlockData(dataSource, partNumber));
    }

    public static final void emitIntervalBlockData(final SessionManager $this_intervalBlockData, final ObservableEmitter emitter) {
        Intrinsics.checkNotNullParameter($this_intervalBlockData, "$this_intervalBlockData");
        Intrinsics.checkNotNullParameter(emitter, "emitter");
        // One listener per subscriber, as in the other sources; only onSegmentStart feeds this
        // stream.
        final Cancellable subscription = $this_intervalBlockData.addListener(new WorkoutSession.WorkoutListener() {
            @Override
            public void onPart(AbstractBase value) {
                WorkoutSession.WorkoutListener.WorkoutListenerDefaults.onPart(this, value);
            }

            @Override
            public void onSpeed(double speed) {
                WorkoutSession.WorkoutListener.WorkoutListenerDefaults.onSpeed(this, speed);
            }

            @Override
            public void onPower(double power) {
                WorkoutSession.WorkoutListener.WorkoutListenerDefaults.onPower(this, power);
            }

            @Override
            public void onSegmentStart(RowerSample partProgress) {
                // Example: a progress whose getCount is 2 becomes Option.just(2); a null progress
                // becomes Option.empty(), which hasPartNumber later drops.
                Object option;
                if (partProgress == null) {
                    option = Option.Companion.empty();
                } else {
                    // getCount is boxed into the Option; toIntervalBlockData later unboxes it
                    // through Number.intValue, so a count of 3 becomes getSegment(3).
                    option = Option.Companion.just(partProgress.getCount());
                }

                emitter.onNext(option);
            }

            @Override
            public void onSegmentEnd(Fraction lapEvent) {
                WorkoutSession.WorkoutListener.WorkoutListenerDefaults.onSegmentEnd(this, lapEvent);
            }

            @Override
            public void onElapsedTime(DurationSource elapsedTime) {
                WorkoutSession.WorkoutListener.WorkoutListenerDefaults.onElapsedTime(this, elapsedTime);
            }

            @Override
            public void onLap(int lap) {
                WorkoutSession.WorkoutListener.WorkoutListenerDefaults.onLap(this, lap);
            }

            @Override
            public void onResult(SessionResult2 sessionState) {
                WorkoutSession.WorkoutListener.WorkoutListenerDefaults.onResult(this, sessionState);
            }
        });
        // Detaches on dispose; the filter and map stages hold no listener of their own.
        emitter.setCancellable(() -> cancelIntervalBlockData(subscription));
    }

    /**
     * Detaches the segment-count listener on dispose.
     */
    public static final void cancelIntervalBlockData(Cancellable subscription) {
        Intrinsics.checkNotNullParameter(subscription, "$c");
        subscription.cancel();
    }

    /**
     * Keeps only defined Options.
     */
    public static final boolean hasPartNumber(Option it) {
        // RxJava rejects null items, so this check only guards direct calls.
        Intrinsics.checkNotNullParameter(it, "it");
        // isDefined is true only for Option.just values, so the count from every non-null progress
        // passes.
        return it.isDefined();
    }

    /**
     * A new WorkoutPositionMapper is built for every element that passes the filter.
     */
    public static final BlockData toIntervalBlockData(IntervalDataSourcesFactory dataSource, Option partNumber) {
        // Both checks guard direct calls; from the map step dataSource is the captured factory and
        // partNumber a non-null item.
        Intrinsics.checkNotNullParameter(dataSource, "this$0");
        Intrinsics.checkNotNullParameter(partNumber, "partNumber");
        // The mapper is built over the workoutBlocks list held by this factory, which the map step
        // reaches through dataSource.
        WorkoutPositionMapper selector = new WorkoutPositionMapper(dataSource.workoutBlocks);
        // orNull gives the boxed count, or null for an empty Option.
        Object number = partNumber.orNull();
        // This cannot fail after hasPartNumber. Called on an empty Option it throws
        // NullPointerException.
        Intrinsics.checkNotNull(number);
        // The count is unboxed to an int and used as the segment index.
        return selector.getSegment(((Number) number).intValue());
    }

    /**
     * Emits the lap argument of every onLap call. No other callback emits.
     */
    public final Observable<Integer> strokeCountSource(SessionManager sessionManager) {
        // Items are the int passed to each onLap call, boxed to Integer.
        Observable<Integer> source = Observable.create((emitter) -> emitStrokeCount(sessionManager, emitter));
        Intrinsics.checkNotNullExpressionValue(source, "create<Int> { emitter ->\u2026 { c.cancel() }\n        }");
        return source;
    }

    /**
     * Adds the onLap listener for one subscriber and ties its removal to the emitter.
     */
    public static final void emitStrokeCount(SessionManager $this_strokeCount, final ObservableEmitter emitter) {
        Intrinsics.checkNotNullParameter($this_strokeCount, "$this_strokeCount");
        Intrinsics.checkNotNullParameter(emitter, "emitter");
        // Registered per subscriber; its Cancellable is cancelled by cancelStrokeCount.
        final Cancellable subscription = $this_strokeCount.addListener(new WorkoutSession.WorkoutListener() {
            @Override
            public void onPart(AbstractBase value) {
                WorkoutSession.WorkoutListener.WorkoutListenerDefaults.onPart(this, value);
            }

            @Override
            public void onSpeed(double speed) {
                WorkoutSession.WorkoutListener.WorkoutListenerDefaults.onSpeed(this, speed);
            }

            @Override
            public void onPower(double power) {
                WorkoutSession.WorkoutListener.WorkoutListenerDefaults.onPower(this, power);
            }

            @Override
            public void onSegmentStart(RowerSample partProgress) {
                WorkoutSession.WorkoutListener.WorkoutListenerDefaults.onSegmentStart(this, partProgress);
            }

            @Override
            public void onSegmentEnd(Fraction lapEvent) {
                WorkoutSession.WorkoutListener.WorkoutListenerDefaults.onSegmentEnd(this, lapEvent);
            }

            @Override
            public void onElapsedTime(DurationSource elapsedTime) {
                WorkoutSession.WorkoutListener.WorkoutListenerDefaults.onElapsedTime(this, elapsedTime);
            }

            @Override
            public void onLap(int lap) {
                // Autoboxed and emitted every time: onLap(3) followed by onLap(3) emits 3 twice.
                emitter.onNext(lap);
            }

            @Override
            public void onResult(SessionResult2 sessionState) {
                WorkoutSession.WorkoutListener.WorkoutListenerDefaults.onResult(this, sessionState);
            }
        });
        // Set after addListener, so disposing during setup still detaches the listener.
        emitter.setCancellable(() -> cancelStrokeCount(subscription));
    }

    /**
     * Detaches the onLap listener on dispose.
     */
    public static final void cancelStrokeCount(Cancellable subscription) {
        Intrinsics.checkNotNullParameter(subscription, "$c");
        subscription.cancel();
    }
}
