/*
 * Turns a stream of pulse counts into a stream of RawPosition drive events through a chain of
 * reactive stages that is built once and shared. The pulse values are smoothed three times, with a
 * PulseSmoother step between the second and third pass. The result is reduced to acceleration
 * samples and narrowed by the detector into drive-start signals. DriveTracker combines those
 * starts with the twice-smoothed signal, and each drive is scaled by ValueScaling. The pipeline is
 * created lazily on the first getDriveEvents call, and the same Observable is returned after that.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import kotlin.LazyKt;
import io.reactivex.functions.Function;
import io.reactivex.Observable;

public final class DriveEventSource {
    public final PulseCountProvider pulseCountProvider;
    public final SignalSmoother smoother;
    public final PulseSmoother filter;
    public final AccelerationReducer mapper;
    public final StateChangeFilter detector;
    public final ValueScaling eventConverter;
    public final Lazy values$delegate;

    /**
     * Uses a fresh default instance of every stage.
     */
    public DriveEventSource(final PulseCountProvider pulseCountProvider) {
        this(pulseCountProvider, new SignalSmoother(), new PulseSmoother(), new AccelerationReducer(), new StateChangeFilter(), new ValueScaling());
    }

    public DriveEventSource(final PulseCountProvider pulseCountProvider, final SignalSmoother smoother, final PulseSmoother filter, final AccelerationReducer mapper, final StateChangeFilter detector, final ValueScaling eventConverter) {
        this.pulseCountProvider = pulseCountProvider;
        this.smoother = smoother;
        this.filter = filter;
        this.mapper = mapper;
        this.detector = detector;
        this.eventConverter = eventConverter;
        // Builds the whole pipeline; it runs only once, through the Lazy stored in
        // values$delegate.
        final class DriveEventsInitializer extends Lambda<Observable<RawPosition>> implements Function0<Observable<RawPosition>> {
            public DriveEventsInitializer() {
                super(0);
            }

            public static final Short invoke$lambda$0(final PulseCount reading) {
                Intrinsics.checkNotNullParameter(reading, "");
                return reading.getValue();
            }

            public static final Unit invoke$lambda$1(final Unit voidResult) {
                Intrinsics.checkNotNullParameter(voidResult, "");
                return Unit.INSTANCE;
            }

            /**
             * Converts a finished drive into a RawPosition: the drive's count becomes a fraction
             * and its pulse value becomes units, both through the same ValueScaling.
             */
            public static final RawPosition invoke$lambda$2(final DriveEventSource driveEventSource, final DriveTracker.Drive drive) {
                Intrinsics.checkNotNullParameter(driveEventSource, "");
                Intrinsics.checkNotNullParameter(drive, "");
                return new RawPosition(DriveEventSource.access$getEventConverter$p(driveEventSource).indexToFraction(drive.getCount()), DriveEventSource.access$getEventConverter$p(driveEventSource).valueToUnits(drive.getPulseValue()));
            }

            @Override
            public final Observable<RawPosition> invoke() {
                final Observable pulseValues = DriveEventSource.access$getPulseCountProvider$p(DriveEventSource.this).observePulseCounts().map(reading -> invoke$lambda$0(reading));
                final SignalSmoother signalSmoother = DriveEventSource.access$getSmoother$p(DriveEventSource.this);
                Intrinsics.checkNotNullExpressionValue(pulseValues, "");
                // 20 and then 7 are passed as the second argument of smooth; the twice-smoothed
                // stream is kept because the drive tracker reads it directly rather than the later
                // filtered stages.
                final Observable<Double> smoothed = signalSmoother.smooth(pulseValues, 20);
                final Observable<Double> doubleSmoothed = DriveEventSource.access$getSmoother$p(DriveEventSource.this).smooth(smoothed, 7);
                final Observable<Double> filtered = DriveEventSource.access$getFilter$p(DriveEventSource.this).smooth(doubleSmoothed);
                final Observable<Double> filteredSmoothed = DriveEventSource.access$getSmoother$p(DriveEventSource.this).smooth(filtered, 20);
                final Observable<Measurement> samples = DriveEventSource.access$getMapper$p(DriveEventSource.this).scanAccelerations(filteredSmoothed);
                final Observable startOfDriveEvents = DriveEventSource.access$getDetector$p(DriveEventSource.this).distinctStates(samples);
                final DriveTracker driveTracker = new DriveTracker();
                // The detector's items are mapped to Unit, so only their timing reaches
                // DriveTracker as drive starts.
                final Observable driveStarts = startOfDriveEvents.map((Function<Unit, Unit>) voidResult -> invoke$lambda$1(voidResult));
                Intrinsics.checkNotNullExpressionValue(driveStarts, "startOfDriveEvents.map { Unit }");
                final Observable drives = driveTracker.trackDrives(driveStarts, doubleSmoothed);
                final DriveEventSource source = DriveEventSource.this;
                // share() lets every subscriber use one upstream subscription, so the pulse source
                // and smoothers run once however many observers attach while one is subscribed.
                return drives.map((Function<DriveTracker.Drive, RawPosition>) drive -> invoke$lambda$2(source, drive)).share();
            }
        }
        this.values$delegate = LazyKt.lazy(new DriveEventsInitializer());
    }

    /**
     * Static accessors the nested initializer uses to read the stage fields of the enclosing
     * instance.
     */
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

    /**
     * Forces the lazy pipeline on the first call and returns the same shared Observable on every
     * later call.
     */
    public final Observable<RawPosition> getDriveEvents() {
        final Object value = this.values$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-values>(...)");
        return (Observable) value;
    }

}
