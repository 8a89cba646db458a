/*
 * Tracks elapsed time and distance traveled for a session and reports both to a callback each time
 * either changes. createTrackingSubscription starts the stopwatch and combines three
 * subscriptions. Stopwatch ticks replace lastLocation, distance increments add to traveledDistance
 * unless paused, and pause events flip the paused flag while pausing or resuming the stopwatch.
 * Both setters call notifyListener, so the callback always gets the latest time and total as a
 * pair.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public final class DistanceTracker {
    /**
     * Written by the pause listener and read by the distance subscriber; while true, incoming
     * distances are dropped, not held back.
     */
    public boolean paused;
    public final Function0<Stopwatch> stopwatch;
    public final TraveledDistanceProvider traveledDistanceProvider;
    public final PauseListenerRegistry pausedState;
    public final DistanceCallback callback;
    /**
     * Obtained once from the factory in the constructor, so every subscription works on this one
     * stopwatch.
     */
    public final Stopwatch stopwatchInstance;
    /**
     * Holds the stopwatch's latest elapsed time, starting at zero, whatever the field name
     * suggests.
     */
    public DurationSource lastLocation;
    public double traveledDistance;

    public DistanceTracker(Function0<? extends Stopwatch> stopwatch, TraveledDistanceProvider traveledDistanceProvider, PauseListenerRegistry pausedState, DistanceCallback callback) {
        stopwatch.getClass();
        traveledDistanceProvider.getClass();
        pausedState.getClass();
        callback.getClass();
        this.stopwatch = (Function0<Stopwatch>) stopwatch;
        this.traveledDistanceProvider = traveledDistanceProvider;
        this.pausedState = pausedState;
        this.callback = callback;
        this.stopwatchInstance = stopwatch.invoke();
        this.lastLocation = DurationSource.Companion.zero();
        // The total starts at zero distance and only grows through setTraveledDistance.
        this.traveledDistance = Distance.Companion.wrap(0.0d);
    }

    public final void setLastLocation(DurationSource elapsedTimeValue) {
        this.lastLocation = elapsedTimeValue;
        notifyListener();
    }

    public final void setTraveledDistance(double d) {
        this.traveledDistance = d;
        notifyListener();
    }

    public final Cancellable createTrackingSubscription() {
        // Starts the stopwatch, then returns one composite handle over the stopwatch, distance and
        // pause subscriptions.
        this.stopwatchInstance.start();
        return Disposables.composite(subscribeToStopwatch(), subscribeToDistance(), subscribeToPauses());
    }

    public final Cancellable subscribeToStopwatch() {
        return this.stopwatchInstance.subscribe(new Stopwatch.Listener() {
            @Override
            public void onElapsedTime(DurationSource elapsedTime) {
                elapsedTime.getClass();
                DistanceTracker.this.setLastLocation(elapsedTime);
            }
        });
    }

    public final Cancellable subscribeToPauses() {
        return this.pausedState.addListener(new PauseListenerRegistry.Listener() {
            @Override
            public void onStart() {
                // Pausing stops both the distance total and the stopwatch; onStop below reverses
                // both.
                DistanceTracker.this.paused = true;
                DistanceTracker.this.stopwatchInstance.pause();
            }

            @Override
            public void onStop() {
                DistanceTracker.this.paused = false;
                DistanceTracker.this.stopwatchInstance.resume();
            }
        });
    }

    public final Cancellable subscribeToDistance() {
        // Adds each reported distance to the total while not paused.
        final class DistanceSubscriber extends Lambda implements Function1 {
            public DistanceSubscriber() {
                super(1);
            }

            public final void onDistance(double distance) {
                // Example: with a total of 100 and an increment of 5, the total becomes 105 and
                // the callback fires; while paused, the 5 is discarded and no callback fires.
                if (!DistanceTracker.this.paused) {
                    DistanceTracker distanceTracker = DistanceTracker.this;
                    distanceTracker.setTraveledDistance(Distance.plus(distanceTracker.traveledDistance, distance));
                }
            }

            @Override
            public Object invoke(Object obj) {
                // Unwraps the Distance to its double value before adding it.
                onDistance(((Distance) obj).getValue());
                return Unit.INSTANCE;
            }
        }
        return this.traveledDistanceProvider.subscribe(new DistanceSubscriber());
    }

    public final void notifyListener() {
        // Reads both current values, so a time tick also re-sends the unchanged distance, and the
        // reverse.
        this.callback.onDistanceChanged(this.lastLocation.getDuration(), this.traveledDistance);
    }

    public interface DistanceCallback {
        void onDistanceChanged(Duration2 elapsed, double distance);
    }
}
