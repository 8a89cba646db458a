/*
 * Turns pulse counts from an ErgDataProvider into positions. A DriveEventSource reads the counts
 * through an anonymous PulseCountProvider, and observePosition maps each RawPosition it emits to a
 * Position with the same x and y.
 */
package unnamed;

import io.reactivex.functions.Function;
import io.reactivex.Observable;

public final class ErgPositionSource implements PositionSource {
    public final ErgDataProvider ergDataProvider;
    public final DriveEventSource delegate;

    public ErgPositionSource(final ErgDataProvider ergDataProvider) {
        this.ergDataProvider = ergDataProvider;
        // The anonymous provider refers to the outer instance, so the delegate always reads the
        // ergDataProvider given to this constructor.
        this.delegate = new DriveEventSource(new PulseCountProvider() {
            @Override
            public Observable<PulseCount> observePulseCounts() {
                return ErgPositionSource.this.ergDataProvider.pulseCount();
            }
        });
    }

    @Override
    public Observable<PositionSource.Position> observePosition() {
        // Only the x and y values are copied; nothing else from a RawPosition reaches subscribers.
        Observable<PositionSource.Position> positions = this.delegate.getDriveEvents().map((Function<RawPosition, PositionSource.Position>)(new Function<RawPosition, PositionSource.Position>() {
            public final PositionSource.Position apply(RawPosition it) {
                return new PositionSource.Position(it.getX(), it.getY());
            }
        }));
        return positions;
    }
}
