/*
 * Turns WorkoutSession listener callbacks into a stream of DialViewData for a progress dial. Three
 * cold Observables each register their own listener when subscribed and remove it through the
 * returned Cancellable on dispose. fractionFlow emits the interval value at each segment start,
 * valueFlow the Fraction value at each segment end, and partProgressFlow the RowerSample at each
 * segment start. get returns one lazily built combineLatest of the three, whose combiner wraps the
 * latest values in a PartLabelState. That state calls back into subtitleFor and valueTextFor for
 * its label text.
 */
package unnamed;

import android.content.res.Resources;

import java.time.Duration;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.LazyKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Lazy;
import io.reactivex.functions.Function3;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.rxkotlin.Observables;

public final class SessionProgressProvider implements DialViewDataProvider {

    public final Observable<Float> fractionFlow;
    public final Observable<Float> valueFlow;
    public final Observable<RowerSample> partProgressFlow;
    /**
     * Holds the combined Observable. LazyKt.lazy builds it on the first get and returns the same
     * instance afterwards, and its default synchronized mode means concurrent first calls build it
     * only once.
     */
    public final Lazy progressLazy;

    public SessionProgressProvider(WorkoutSession sessionManager) {
        super();
        Intrinsics.checkNotNullParameter(sessionManager, "sessionManager");

        // Builds the combined stream; it runs only once, inside the lazy.
        final class CombinedProgress extends Lambda<Observable<DialViewData>> implements Function0<Observable<DialViewData>> {
            CombinedProgress() {
                super(0);
            }

            @Override
            public final Observable<DialViewData> invoke() {
                Observables ignored = Observables.INSTANCE;

                Observable<Float> fraction = SessionProgressProvider.getFractionFlow(SessionProgressProvider.this);
                Observable<Float> value = SessionProgressProvider.getValueFlow(SessionProgressProvider.this);
                // NoPartProgress samples are dropped here because subtitleFor and valueTextFor
                // throw IllegalStateException for them.
                Observable<RowerSample> partProgress = SessionProgressProvider.getPartProgressFlow(SessionProgressProvider.this).filter((RowerSample progress) -> {return !(progress instanceof NoPartProgress);});
                Intrinsics.checkNotNullExpressionValue(partProgress, "partProgress.filter { it !is NoPartProgress }");

                SessionProgressProvider provider = SessionProgressProvider.this;
                Function3<Float, Float, RowerSample, DialViewData> combiner = new ProgressCombiner<>(provider);

                // combineLatest emits nothing until all three sources have emitted at least once;
                // after that, any new value produces an output built with the latest of the other
                // two. For example, a segment start feeds fraction and part progress, but nothing
                // is emitted until a segment end has also fed value.
                Observable<DialViewData> result = Observable.combineLatest(fraction, value, partProgress, combiner);

                Intrinsics.checkExpressionValueIsNotNull(result, "Observable.combineLatest\u2026neFunction(t1, t2, t3) })");
                return result;
            }
        }

        // Observable.create is cold: each subscriber runs the bind method and adds its own
        // listener to the session.
        fractionFlow =  Observable.create(emitter -> {bindFractionEmitter(sessionManager, emitter);});
        Intrinsics.checkNotNullExpressionValue(fractionFlow, "create { emitter ->\n    \u2026cellable.cancel() }\n    }");

        valueFlow = Observable.create(emitter -> {bindValueEmitter(sessionManager, emitter);});
        Intrinsics.checkNotNullExpressionValue(valueFlow, "create { emitter ->\n    \u2026cellable.cancel() }\n    }");

        partProgressFlow = Observable.create(emitter -> {bindPartProgressEmitter(sessionManager, emitter);});
        Intrinsics.checkNotNullExpressionValue(partProgressFlow, "create { emitter ->\n    \u2026cellable.cancel() }\n    }");

        progressLazy = LazyKt.lazy(new CombinedProgress());
    }

    /**
     * Static accessors let the inner class and lambdas reach the instance fields.
     */
    public static final Observable getFractionFlow(SessionProgressProvider sessionProgressProvider) {
        return sessionProgressProvider.fractionFlow;
    }

    public static final Observable<RowerSample> getPartProgressFlow(SessionProgressProvider sessionProgressProvider) {
        return sessionProgressProvider.partProgressFlow;
    }

    public static final Observable getValueFlow(SessionProgressProvider sessionProgressProvider) {
        return sessionProgressProvider.valueFlow;
    }

    /**
     * Static bridges that let PartLabelState call the instance formatters with the provider it
     * captured.
     */
    public static final String resolveSubtitle(SessionProgressProvider $this, RowerSample current, Resources resources) {
        return $this.subtitleFor(current, resources);
    }

    public static final String resolveValueText(SessionProgressProvider $this, RowerSample current) {
        return $this.valueTextFor(current);
    }

    /**
     * Only onSegmentStart emits; every other callback forwards to the listener defaults. A null
     * sample is skipped because RxJava 2 rejects null values in onNext.
     */
    public static final void bindFractionEmitter(WorkoutSession sessionManager, ObservableEmitter emitter) {
        Intrinsics.checkNotNullParameter(emitter, "emitter");
        Cancellable cancellable = sessionManager.addListener(new WorkoutSession.WorkoutListener() {
            @Override
            public void onSegmentStart(RowerSample progress) {
                if (progress != null) {
                    emitter.onNext(progress.getInterval().getValue());
                }
            }

            @Override
            public void onSegmentEnd(Fraction e) {
                WorkoutSession.WorkoutListener.WorkoutListenerDefaults.onSegmentEnd(this, e);
            }

            @Override
            public void onLap(int i) {
                WorkoutSession.WorkoutListener.WorkoutListenerDefaults.onLap(this, i);
            }

            @Override
            public void onResult(SessionResult2 result) {
                WorkoutSession.WorkoutListener.WorkoutListenerDefaults.onResult(this, result);
            }

            @Override
            public void onSpeed(double d) {
                WorkoutSession.WorkoutListener.WorkoutListenerDefaults.onPower(this, d);
            }

            @Override
            public void onPower(double d) {
                WorkoutSession.WorkoutListener.WorkoutListenerDefaults.onSpeed(this, d);
            }

            @Override
            public void onElapsedTime(DurationSource durationSource) {
                WorkoutSession.WorkoutListener.WorkoutListenerDefaults.onElapsedTime(this, durationSource);
            }

            @Override
            public void onPart(AbstractBase part) {
                WorkoutSession.WorkoutListener.WorkoutListenerDefaults.onPart(this, part);
            }

        });
        // Disposing the subscription cancels the listener registration, so the session stops
        // calling this emitter.
        emitter.setCancellable(() -> cancelFractionSubscription(cancellable));
    }

    public static final void cancelFractionSubscription(Cancellable cancellable) {
        Intrinsics.checkNotNullParameter(cancellable, "$cancellable");
        cancellable.cancel();
    }

    /**
     * Emits the whole RowerSample, NoPartProgress included; filtering happens only in the combined
     * stream.
     */
    public static final void bindPartProgressEmitter(final WorkoutSession sessionManager, final ObservableEmitter emitter) {
        Intrinsics.checkNotNullParameter(emitter, "emitter");
        Cancellable cancellable = sessionManager.addListener(new WorkoutSession.WorkoutListener() {
            @Override
            public void onSegmentStart(RowerSample progress) {
                if (progress != null) {
                    emitter.onNext(progress);
                }
            }

            @Override
            public void onSegmentEnd(Fraction e) {
                WorkoutSession.WorkoutListener.WorkoutListenerDefaults.onSegmentEnd(this, e);
            }

            @Override
            public void onLap(int i) {
                WorkoutSession.WorkoutListener.WorkoutListenerDefaults.onLap(this, i);
            }

            @Override
            public void onResult(SessionResult2 result) {
                WorkoutSession.WorkoutListener.WorkoutListenerDefaults.onResult(this, result);
            }

            @Override
            public void onSpeed(double d) {
                WorkoutSession.WorkoutListener.WorkoutListenerDefaults.onPower(this, d);
            }

            @Override
            public void onPower(double d) {
                WorkoutSession.WorkoutListener.WorkoutListenerDefaults.onSpeed(this, d);
            }

            @Override
            public void onElapsedTime(DurationSource durationSource) {
                WorkoutSession.WorkoutListener.WorkoutListenerDefaults.onElapsedTime(this, durationSource);
            }

            @Override
            public void onPart(AbstractBase part) {
                WorkoutSession.WorkoutListener.WorkoutListenerDefaults.onPart(this, part);
            }

        });
        emitter.setCancellable(() -> cancelPartSubscription(cancellable));
    }

    public static final void cancelPartSubscription(Cancellable cancellable) {
        Intrinsics.checkNotNullParameter(cancellable, "$cancellable");
        cancellable.cancel();
    }

    /**
     * Unlike the other two, this listener emits on segment end. It passes on the Fraction's value
     * and skips a null Fraction.
     */
    public static final void bindValueEmitter(final WorkoutSession sessionManager, final ObservableEmitter emitter) {
        Intrinsics.checkNotNullParameter(emitter, "emitter");
        Cancellable cancellable = sessionManager.addListener(new WorkoutSession.WorkoutListener() {
            @Override
            public void onSegmentStart(RowerSample progress) {
                WorkoutSession.WorkoutListener.WorkoutListenerDefaults.onSegmentStart(this, progress);
            }

            @Override
            public void onSegmentEnd(Fraction e) {
                if (e != null) {
                    emitter.onNext(e.getValue());
                }
            }

            @Override
            public void onLap(int i) {
                WorkoutSession.WorkoutListener.WorkoutListenerDefaults.onLap(this, i);
            }

            @Override
            public void onResult(SessionResult2 result) {
                WorkoutSession.WorkoutListener.WorkoutListenerDefaults.onResult(this, result);
            }

            @Override
            public void onSpeed(double d) {
                WorkoutSession.WorkoutListener.WorkoutListenerDefaults.onPower(this, d);
            }

            @Override
            public void onPower(double d) {
                WorkoutSession.WorkoutListener.WorkoutListenerDefaults.onSpeed(this, d);
            }

            @Override
            public void onElapsedTime(DurationSource durationSource) {
                WorkoutSession.WorkoutListener.WorkoutListenerDefaults.onElapsedTime(this, durationSource);
            }

            @Override
            public void onPart(AbstractBase part) {
                WorkoutSession.WorkoutListener.WorkoutListenerDefaults.onPart(this, part);
            }

        });
        emitter.setCancellable(() -> cancelValueSubscription(cancellable));
    }

    public static final void cancelValueSubscription(Cancellable cancellable) {
        Intrinsics.checkNotNullParameter(cancellable, "$cancellable");
        cancellable.cancel();
    }

    /**
     * Each call returns the same Observable, and every subscription to it subscribes all three
     * sources afresh, adding three session listeners.
     */
    @Override
    public Observable<DialViewData> get() {
        return (Observable<DialViewData>) progressLazy.getValue();
    }

    /**
     * Maps the sample's class to a string resource: duration, distance, rest or off-erg subtitle.
     * NoPartProgress throws IllegalStateException and any other subtype throws
     * NoWhenBranchMatchedException, so a new RowerSample subclass needs a branch here and in
     * valueTextFor.
     */
    public final String subtitleFor(RowerSample progress, Resources resources) {
        int resId;
        if (progress instanceof ElapsedProgress) {
            resId = R.string.durationSubtitle;
        } else if (progress instanceof DistanceProgress) {
            resId = R.string.distanceSubtitle;
        } else if (progress instanceof RestProgress) {
            resId = R.string.restSubtitle;
        } else if (progress instanceof OffErgProgress) {
            resId = R.string.offErgSubtitle;
        } else if (progress instanceof NoPartProgress) {
            throw new IllegalStateException("NoPartProgress does not have a subtitle".toString());
        } else {
            throw new NoWhenBranchMatchedException();
        }

        String text = resources.getString(resId);
        Intrinsics.checkNotNullExpressionValue(text, "resources.getString(\n   \u2026)\n            }\n        )");
        return text;
    }

    public final String valueTextFor(RowerSample progress) {
        // Distance parts show what is left: the target distance minus the sample's value, e.g. a
        // target of 2000 with a value of 750 leaves 1250 for formatMeters.
        if (progress instanceof DistanceProgress) {
            DistanceFormatter formatter = DistanceFormatter.INSTANCE;
            return formatter.formatMeters(((DistanceProgress) progress).getTargetDistance().minus(progress.getValue()));
        }

        DurationFormatter2 formatter;
        Duration2 duration;

        // Timed parts share one path: each supplies its own target duration, and the sample's
        // source is the elapsed amount taken away from it.
        if (progress instanceof ElapsedProgress) {
            formatter = DurationFormatter2.instance;
            duration = ((ElapsedProgress) progress).getTargetDuration();
        } else if (progress instanceof RestProgress) {
            formatter = DurationFormatter2.instance;
            duration = ((RestProgress) progress).getTargetDuration();
        } else if (progress instanceof OffErgProgress) {
            formatter = DurationFormatter2.instance;
            duration = ((OffErgProgress) progress).getTargetDuration();
        } else if (progress instanceof NoPartProgress) {
            throw new IllegalStateException("NoPartProgress does not have a value".toString());
        } else {
            throw new NoWhenBranchMatchedException();
        }

        // Both sides are converted to java.time.Duration before subtracting: a 5-minute target
        // with 1 min 30 s elapsed gives PT3M30S. The result turns negative once elapsed passes the
        // target.
        Duration remaining = DurationConversions.toJavaDuration(duration)
                .minus(DurationConversions.toJavaDuration(progress.getSource()));

        Intrinsics.checkNotNullExpressionValue(remaining, "targetDuration.convert() - elapsedTime.convert()");

        return formatter.formatMinutesSeconds(remaining, TrendDirection.Up);
    }
}
