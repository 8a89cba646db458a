/*
 * Declares event tracking and keyed permission-result streams. The shared Factory builds the
 * implementation from an Application: it gets or creates one ActivityTracker for that application
 * and wraps it in an ActivityPermissionRequester, together with a delegate that receives the same
 * tracker.
 */
package unnamed;

import android.app.Application;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Observable;

public interface EventTracker {

  Factory FACTORY = Factory.INSTANCE;

  void trackEvent(String eventName, String... additionalData);

  Observable<PermissionResult> observeValue(String ofKey);

  final class Factory {

    public static final Factory INSTANCE = new Factory();

    public final EventTracker create(Application application) {
      Intrinsics.checkNotNullParameter(application, "application");
      ActivityTracker tracker = ActivityTracker.Companion.getOrCreate(application);
      return new ActivityPermissionRequester(tracker, new EventTrackerDelegate(application, tracker));
    }
  }
}
