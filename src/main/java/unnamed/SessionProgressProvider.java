package unnamed;

import android.content.res.Resources;

import j$.time.Duration;

public final class SessionProgressProvider implements StateSource3 {

    public final Observable2<Float> fractionFlow;
    public final Observable2<Float> valueFlow;
    public final Observable2<RowerSample> partProgressFlow;
    public final ValueHolder2 progressLazy;

    public SessionProgressProvider(WorkoutSession sessionManager) {
        super();
        Intrinsics.g(sessionManager, "sessionManager");

        final class CombinedProgress extends Lambda<Observable2<ProgressDisplayState>> implements Function0<Observable2<ProgressDisplayState>> {
            CombinedProgress() {
                super(0);
            }

            @Override
            public final Observable2<ProgressDisplayState> invoke() {
                ObservableCombiners ignored = ObservableCombiners.INSTANCE;

                Observable2<Float> fraction = SessionProgressProvider.getFractionFlow(SessionProgressProvider.this);
                Observable2<Float> value = SessionProgressProvider.getValueFlow(SessionProgressProvider.this);
                Observable2<RowerSample> partProgress = SessionProgressProvider.getPartProgressFlow(SessionProgressProvider.this).filter((RowerSample progress) -> {return !(progress instanceof NoPartProgress);});
                Intrinsics.f(partProgress, "partProgress.filter { it !is NoPartProgress }");

                SessionProgressProvider provider = SessionProgressProvider.this;
                TriFunction<Float, Float, RowerSample, ProgressDisplayState> combiner = new ProgressCombiner<>(provider);

                Observable2<ProgressDisplayState> result = Observable2.combineLatest(fraction, value, partProgress, combiner);

                Intrinsics.d(result, "Observable.combineLatest\u2026neFunction(t1, t2, t3) })");
                return result;
            }
        }

        fractionFlow =  Observable2.create((Emitter2  emitter) -> {bindFractionEmitter(sessionManager, emitter);});
        Intrinsics.f(fractionFlow, "create { emitter ->\n    \u2026cellable.cancel() }\n    }");

        valueFlow = Observable2.create((Emitter2  emitter) -> {bindValueEmitter(sessionManager, emitter);});
        Intrinsics.f(valueFlow, "create { emitter ->\n    \u2026cellable.cancel() }\n    }");

        partProgressFlow = Observable2.create((Emitter2  emitter) -> {bindPartProgressEmitter(sessionManager, emitter);});
        Intrinsics.f(partProgressFlow, "create { emitter ->\n    \u2026cellable.cancel() }\n    }");

        progressLazy = LazyKt.a(new CombinedProgress());
    }

    public static final Observable2 getFractionFlow(SessionProgressProvider sessionProgressProvider) {
        return sessionProgressProvider.fractionFlow;
    }

    public static final Observable2 getPartProgressFlow(SessionProgressProvider sessionProgressProvider) {
        return sessionProgressProvider.partProgressFlow;
    }

    public static final Observable2 getValueFlow(SessionProgressProvider sessionProgressProvider) {
        return sessionProgressProvider.valueFlow;
    }

    public static final String resolveSubtitle(SessionProgressProvider $this, RowerSample current, Resources resources) {
        return $this.subtitleFor(current, resources);
    }

    public static final String resolveValueText(SessionProgressProvider $this, RowerSample current) {
        return $this.valueTextFor(current);
    }

    public static final void bindFractionEmitter(WorkoutSession sessionManager, Emitter2 emitter) {
        Intrinsics.g(emitter, "emitter");
        Cancellable2 cancellable = sessionManager.addListener(new WorkoutSession.WorkoutListener() {
            @Override
            public void onSegmentStart(RowerSample progress) {
                if (progress != null) {
                    emitter.onNext(progress.getInterval().getFraction());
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
        emitter.setCancellable(() -> cancelFractionSubscription(cancellable));
    }

    public static final void cancelFractionSubscription(Cancellable2 cancellable) {
        Intrinsics.g(cancellable, "$cancellable");
        cancellable.cancel();
    }

    public static final void bindPartProgressEmitter(final WorkoutSession sessionManager, final Emitter2 emitter) {
        Intrinsics.g(emitter, "emitter");
        Cancellable2 cancellable = sessionManager.addListener(new WorkoutSession.WorkoutListener() {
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

    public static final void cancelPartSubscription(Cancellable2 cancellable) {
        Intrinsics.g(cancellable, "$cancellable");
        cancellable.cancel();
    }

    public static final void bindValueEmitter(final WorkoutSession sessionManager, final Emitter2 emitter) {
        Intrinsics.g(emitter, "emitter");
        Cancellable2 cancellable = sessionManager.addListener(new WorkoutSession.WorkoutListener() {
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

    public static final void cancelValueSubscription(Cancellable2 cancellable) {
        Intrinsics.g(cancellable, "$cancellable");
        cancellable.cancel();
    }

    @Override
    public Observable2<ProgressDisplayState> get() {
        return (Observable2<ProgressDisplayState>) progressLazy.getValue();
    }

    public final String subtitleFor(RowerSample progress, Resources resources) {
        int resId;
        if (progress instanceof DurationProgress) {
            resId = StringIds.durationSubtitle;
        } else if (progress instanceof DistanceProgress) {
            resId = StringIds.distanceSubtitle;
        } else if (progress instanceof RestProgress) {
            resId = StringIds.restSubtitle;
        } else if (progress instanceof OffErgProgress) {
            resId = StringIds.offErgSubtitle;
        } else if (progress instanceof NoPartProgress) {
            throw new IllegalStateException("NoPartProgress does not have a subtitle".toString());
        } else {
            throw new NoWhenBranchException();
        }

        String text = resources.getString(resId);
        Intrinsics.f(text, "resources.getString(\n   \u2026)\n            }\n        )");
        return text;
    }

    public final String valueTextFor(RowerSample progress) {
        if (progress instanceof DistanceProgress) {
            DistanceFormatter2 formatter = DistanceFormatter2.INSTANCE;
            return formatter.formatMeters(DistanceUnits.convert(((DistanceProgress) progress).getTargetDistance()).minus(DistanceUnits.convert(progress.getValue())));
        }

        DurationFormatter2 formatter;
        Duration2 duration;

        if (progress instanceof DurationProgress) {
            formatter = DurationFormatter2.instance;
            duration = ((DurationProgress) progress).getTargetDuration();
        } else if (progress instanceof RestProgress) {
            formatter = DurationFormatter2.instance;
            duration = ((RestProgress) progress).getTargetDuration();
        } else if (progress instanceof OffErgProgress) {
            formatter = DurationFormatter2.instance;
            duration = ((OffErgProgress) progress).getTargetDuration();
        } else if (progress instanceof NoPartProgress) {
            throw new IllegalStateException("NoPartProgress does not have a value".toString());
        } else {
            throw new NoWhenBranchException();
        }

        Duration remaining = DurationConversions.toJavaDuration(duration)
                .minus(DurationConversions.toJavaDuration(progress.getSource()));

        Intrinsics.f(remaining, "targetDuration.convert() - elapsedTime.convert()");

        return formatter.formatMinutesSeconds(remaining, TrendDirection.Up);
    }
}
