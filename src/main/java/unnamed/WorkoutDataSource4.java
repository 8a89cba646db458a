/*
 * A Disposable that exposes five observable streams with the element types as declared, such as
 * Energy2 values from observeTimeLeft.
 */
package unnamed;

import java.time.Duration;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;

public interface WorkoutDataSource4 extends Disposable {
    Observable<Integer> observeCount();

    Observable<Distance> observeIntervalState();

    Observable<DeviceStroke> observeTargetState();

    Observable<Energy2> observeTimeLeft();

    Observable<Duration> observeWorkoutState();
}
