package unnamed;

import j$.time.Duration;

/**
 * Also a Disposable, so implementations provide dispose alongside these streams.
 */
public interface WorkoutDataSource4 extends Disposable {
    Observable2<Integer> observeCount();

    Observable2<Distance2> observeIntervalState();

    Observable2<DeviceStroke> observeTargetState();

    Observable2<Energy> observeTimeLeft();

    Observable2<Duration> observeWorkoutState();
}
