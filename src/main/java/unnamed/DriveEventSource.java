package unnamed;

public final class DriveEventSource {
    public final PulseCountProvider pulseCountProvider;
    public final SignalSmoother smoother;
    public final PulseSmoother filter;
    public final AccelerationReducer mapper;
    public final StateChangeFilter detector;
    public final ValueScaling eventConverter;
    public final LazyValue values$delegate;

    public DriveEventSource(final PulseCountProvider pulseCountProvider) {
        NullChecks.checkParameter(pulseCountProvider, "pulseCountProvider");
        this(pulseCountProvider, new SignalSmoother(), new PulseSmoother(), new AccelerationReducer(), new StateChangeFilter(), new ValueScaling());
    }

    public DriveEventSource(final PulseCountProvider pulseCountProvider, final SignalSmoother smoother, final PulseSmoother filter, final AccelerationReducer mapper, final StateChangeFilter detector, final ValueScaling eventConverter) {
        this.pulseCountProvider = pulseCountProvider;
        this.smoother = smoother;
        this.filter = filter;
        this.mapper = mapper;
        this.detector = detector;
        this.eventConverter = eventConverter;
        final class DriveEventsInitializer extends ArityLambda<EventStream<RawPosition>> implements NullaryFunction<EventStream<RawPosition>> {
            public DriveEventsInitializer() {
                super(0);
            }

            public static final Short invoke$lambda$0(final PulseReading reading) {
                NullChecks.checkParameter(reading, "");
                return reading.getPulseValue();
            }

            public static final VoidResult invoke$lambda$1(final VoidResult voidResult) {
                NullChecks.checkParameter(voidResult, "");
                return VoidResult.INSTANCE;
            }

            public static final RawPosition invoke$lambda$2(final DriveEventSource driveEventSource, final DriveTracker.Drive drive) {
                NullChecks.checkParameter(driveEventSource, "");
                NullChecks.checkParameter(drive, "");
                return new RawPosition(DriveEventSource.access$getEventConverter$p(driveEventSource).scaleCount(drive.getCount()), DriveEventSource.access$getEventConverter$p(driveEventSource).scaleValue(drive.getPulseValue()));
            }

            @Override
            public final EventStream<RawPosition> invoke() {
                final EventStream pulseValues = DriveEventSource.access$getPulseCountProvider$p(DriveEventSource.this).pulseCounts().map(reading -> invoke$lambda$0(reading));
                final SignalSmoother signalSmoother = DriveEventSource.access$getSmoother$p(DriveEventSource.this);
                NullChecks.checkExpression(pulseValues, "");
                final EventStream<Double> smoothed = signalSmoother.smooth(pulseValues, 20);
                final EventStream<Double> doubleSmoothed = DriveEventSource.access$getSmoother$p(DriveEventSource.this).smooth(smoothed, 7);
                final EventStream<Double> filtered = DriveEventSource.access$getFilter$p(DriveEventSource.this).process(doubleSmoothed);
                final EventStream<Double> filteredSmoothed = DriveEventSource.access$getSmoother$p(DriveEventSource.this).smooth(filtered, 20);
                final EventStream<AccelerationSample> samples = DriveEventSource.access$getMapper$p(DriveEventSource.this).reduce(filteredSmoothed);
                final EventStream startOfDriveEvents = DriveEventSource.access$getDetector$p(DriveEventSource.this).detectChanges(samples);
                final DriveTracker driveTracker = new DriveTracker();
                final EventStream driveStarts = startOfDriveEvents.map((MapFunction<VoidResult, VoidResult>) voidResult -> invoke$lambda$1(voidResult));
                NullChecks.checkExpression(driveStarts, "startOfDriveEvents.map { Unit }");
                final EventStream drives = driveTracker.trackDrives(driveStarts, doubleSmoothed);
                final DriveEventSource source = DriveEventSource.this;
                return drives.map((MapFunction<DriveTracker.Drive, RawPosition>) drive -> invoke$lambda$2(source, drive)).shared();
            }
        }
        this.values$delegate = LazyValues.lazyOf(new DriveEventsInitializer());
    }

    public static final PulseSmoother access$getFilter$p(final DriveEventSource source) {
        return source.filter;
    }

    public static final ValueScaling access$getEventConverter$p(final DriveEventSource source) {
        return source.eventConverter;
    }

    public static final PulseCountProvider access$getPulseCountProvider$p(final DriveEventSource source) {
        return source.pulseCountProvider;
    }

    public static final SignalSmoother access$getSmoother$p(final DriveEventSource source) {
        return source.smoother;
    }

    public static final AccelerationReducer access$getMapper$p(final DriveEventSource source) {
        return source.mapper;
    }

    public static final StateChangeFilter access$getDetector$p(final DriveEventSource source) {
        return source.detector;
    }

    public final EventStream<RawPosition> getValues() {
        final Object value = this.values$delegate.getValue();
        NullChecks.checkExpression(value, "<get-values>(...)");
        return (EventStream) value;
    }

}
